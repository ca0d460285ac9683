/*
 * Opens the notification settings through SettingsFragment.showNotificationSettings on a click;
 * the debouncing base class collapses rapid repeated clicks into one call.
 */
package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowNotificationSettingsClickListener extends DebouncingOnClickListener {
  final SettingsFragmentBinding binding;
  final SettingsFragment fragment;

  ShowNotificationSettingsClickListener(SettingsFragmentBinding binding,
      SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showNotificationSettings();
  }
}
