package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.a.a_2;

class UninstallClickListener extends a_2 {
  final UninstallSettingsUnbinder binder;

  final UninstallSettingsFragment fragment;

  UninstallClickListener(UninstallSettingsUnbinder binder, UninstallSettingsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.uninstall();
  }
}
