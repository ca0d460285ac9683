/*
 * Click listener that UninstallSettingsUnbinder puts on the uninstall-lock row. Each click calls
 * the fragment's toggleUninstallLock, and ButterKnife's DebouncingOnClickListener filters rapid
 * repeats.
 */
package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToggleLockClickListener extends DebouncingOnClickListener {
  final UninstallSettingsUnbinder binder;

  final UninstallSettingsFragment fragment;

  ToggleLockClickListener(UninstallSettingsUnbinder binder, UninstallSettingsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.toggleUninstallLock();
  }
}
