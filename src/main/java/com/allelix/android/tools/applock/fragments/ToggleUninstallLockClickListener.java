package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.a.a_2;

class ToggleUninstallLockClickListener extends a_2 {
  final SettingsFragmentBinding binding;
  final SettingsFragment fragment;

  ToggleUninstallLockClickListener(SettingsFragmentBinding binding,
      SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.toggleUninstallLock();
  }
}
