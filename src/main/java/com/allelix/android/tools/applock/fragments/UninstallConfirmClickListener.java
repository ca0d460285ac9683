/*
 * Dialog button handler that turns off the fragment's uninstall lock, starts the system uninstall
 * for this app and logs an "uninstall" event.
 */
package com.allelix.android.tools.applock.fragments;

import android.content.DialogInterface;

import app.androidutils.PackageUtils;

class UninstallConfirmClickListener implements DialogInterface.OnClickListener {
  final UninstallSettingsFragment fragment;

  UninstallConfirmClickListener(UninstallSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The lock is disabled before the uninstall request is sent.
    fragment.uninstallLock.disable();
    PackageUtils.uninstallApp(fragment.getContext());
    fragment.analytics.logEvent("uninstall");
  }
}
