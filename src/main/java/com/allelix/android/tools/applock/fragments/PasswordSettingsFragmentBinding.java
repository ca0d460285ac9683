package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.c;

import com.allelix.android.tools.applock.R;

public class PasswordSettingsFragmentBinding implements Unbinder {
  protected PasswordSettingsFragment target;
  private View layout_changePassword;
  private View layout_changePasswordRecovery;

  public PasswordSettingsFragmentBinding(
      final PasswordSettingsFragment target, c finder,
      Object source) {
    this.target = target;

    target.mCoordinatorLayout = finder.a(source, R.id.coordinator_layout,
        "field 'mCoordinatorLayout'");

    layout_changePassword =
        finder.a(source, R.id.layout_change_password, "method 'changePassword'");
    layout_changePassword.setOnClickListener(
        new ChangePasswordClickListener(this, target)
    );

    layout_changePasswordRecovery =
        finder.a(source, R.id.layout_change_password_recovery,
            "method 'changePasswordRecovery'");
    layout_changePasswordRecovery.setOnClickListener(
        new ChangePasswordRecoveryClickListener(this, target)
    );
  }

}
