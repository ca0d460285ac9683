/*
 * Drives the password-manager flow for the password settings screen. After the current password is
 * confirmed, the fragment's changingPassword flag picks between setting a new password and a new
 * recovery answer. A forgotten password leads to recovery, and a confirmed recovery leads to
 * new-password setup. Each successful change shows a short snackbar and logs its own analytics
 * event.
 */
package com.allelix.android.tools.applock.fragments;

import android.support.design.widget.Snackbar;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.passwordmanager.PasswordManagerListener;

class PasswordChangeCallback extends PasswordManagerListener {
  final PasswordSettingsFragment fragment;

  PasswordChangeCallback(PasswordSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPasswordConfirmed() {
    // true sends the user to new-password setup, false to choosing new recovery details.
    if (fragment.changingPassword) {
      fragment.passwordManager.startPasswordSetup();
    } else {
      fragment.passwordManager.askNewRecovery();
    }
  }

  @Override
  public void onPasswordChanged() {
    Snackbar.make(fragment.mCoordinatorLayout,
        R.string.successfully_changed, Snackbar.LENGTH_SHORT).show();
    fragment.analytics.logEvent("password_changed");
  }

  @Override
  public void onPasswordRecoveryChanged() {
    Snackbar.make(fragment.mCoordinatorLayout,
        R.string.successfully_changed, Snackbar.LENGTH_SHORT).show();
    fragment.analytics.logEvent("password_recovery_changed");
  }

  @Override
  public void onPasswordForgotten() {
    fragment.passwordManager.askRecovery();
  }

  @Override
  public void onRecoveryConfirmed() {
    fragment.passwordManager.startPasswordSetup();
  }
}
