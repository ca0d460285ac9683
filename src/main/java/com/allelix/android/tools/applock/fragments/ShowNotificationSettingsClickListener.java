package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.a.a_2;

class ShowNotificationSettingsClickListener extends a_2 {
  final SettingsFragmentBinding binding;
  final SettingsFragment fragment;

  ShowNotificationSettingsClickListener(SettingsFragmentBinding binding,
      SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.showNotificationSettings();
  }
}
