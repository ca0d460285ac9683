package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.a.a_2;

class ChangePasswordClickListener extends a_2 {
  final PasswordSettingsFragmentBinding binding;
  final PasswordSettingsFragment fragment;

  ChangePasswordClickListener(
      PasswordSettingsFragmentBinding binding,
      PasswordSettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.changePassword();
  }
}
