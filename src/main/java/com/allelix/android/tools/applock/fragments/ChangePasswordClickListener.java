/*
 * Calls PasswordSettingsFragment.changePassword when its view is clicked, with Butter Knife's
 * debouncing collapsing rapid repeated clicks into one.
 */
package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {
  final PasswordSettingsFragmentBinding binding;
  final PasswordSettingsFragment fragment;

  ChangePasswordClickListener(
      PasswordSettingsFragmentBinding binding,
      PasswordSettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.changePassword();
  }
}
