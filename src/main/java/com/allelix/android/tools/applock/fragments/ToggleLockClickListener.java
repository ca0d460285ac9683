package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.a.a_2;

class ToggleLockClickListener extends a_2 {
  final UninstallSettingsUnbinder binder;

  final UninstallSettingsFragment fragment;

  ToggleLockClickListener(UninstallSettingsUnbinder binder, UninstallSettingsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.toggleUninstallLock();
  }
}
