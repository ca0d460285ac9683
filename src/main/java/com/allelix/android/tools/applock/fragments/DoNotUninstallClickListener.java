/*
 * Dialog button handler that only records a "do_not_uninstall" analytics event through the
 * fragment's logger; nothing else changes.
 */
package com.allelix.android.tools.applock.fragments;

import android.content.DialogInterface;

class DoNotUninstallClickListener implements DialogInterface.OnClickListener {
  final UninstallSettingsFragment fragment;

  DoNotUninstallClickListener(UninstallSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.analytics.logEvent("do_not_uninstall");
  }
}
