/*
 * Calls PasswordSettingsFragment.changePasswordRecovery when its view is clicked; the debouncing
 * base class collapses rapid repeated clicks so the action starts once per burst.
 */
package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordRecoveryClickListener extends DebouncingOnClickListener {
  final PasswordSettingsFragmentBinding binding;
  final PasswordSettingsFragment fragment;

  ChangePasswordRecoveryClickListener(
      PasswordSettingsFragmentBinding binding,
      PasswordSettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.changePasswordRecovery();
  }
}
