/*
 * Dialog button handler that asks the SettingsFragment to refresh its host activity, whichever
 * button was pressed.
 */
package com.allelix.android.tools.applock.fragments;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
  final SettingsFragment fragment;

  ConfirmClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.refreshHostActivity();
  }
}
