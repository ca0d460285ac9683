package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.allelix.android.tools.applock.R;

/**
 * Binds PasswordSettingsFragment to its layout with Butter Knife: it assigns the coordinator
 * layout to the fragment and attaches debouncing click listeners to the change-password and
 * change-recovery rows. unbind reverses all of this and throws if called twice.
 */
public class PasswordSettingsFragmentBinding implements Unbinder {
  protected PasswordSettingsFragment target;
  /**
   * Held here so unbind can detach the listener; the fragment has no field for this row.
   */
  private View layout_changePassword;
  private View layout_changePasswordRecovery;

  public PasswordSettingsFragmentBinding(
      final PasswordSettingsFragment target, Finder finder,
      Object source) {
    this.target = target;

    target.mCoordinatorLayout = finder.findRequiredView(source, R.id.coordinator_layout,
        "field 'mCoordinatorLayout'");

    // The description string appears in the error raised if the view is missing.
    layout_changePassword =
        finder.findRequiredView(source, R.id.layout_change_password, "method 'changePassword'");
    layout_changePassword.setOnClickListener(
        new ChangePasswordClickListener(this, target)
    );

    layout_changePasswordRecovery =
        finder.findRequiredView(source, R.id.layout_change_password_recovery,
            "method 'changePasswordRecovery'");
    layout_changePasswordRecovery.setOnClickListener(
        new ChangePasswordRecoveryClickListener(this, target)
    );
  }

  @Override
  public void unbind() {
    PasswordSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCoordinatorLayout = null;

    // Clearing the listener drops its references to this binding and to the fragment.
    layout_changePassword.setOnClickListener(null);
    layout_changePassword = null;
    layout_changePasswordRecovery.setOnClickListener(null);
    layout_changePasswordRecovery = null;

    // Setting target to null makes a later unbind call throw.
    this.target = null;
  }

}
