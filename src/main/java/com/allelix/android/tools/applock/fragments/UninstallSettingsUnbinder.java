/*
 * ButterKnife binding for UninstallSettingsFragment. The constructor fills the fragment's switch
 * and uninstall-row fields and puts debounced click listeners on the uninstall and uninstall-lock
 * rows. unbind clears those fields and listeners again.
 */
package com.allelix.android.tools.applock.fragments;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.allelix.android.tools.applock.R;

public class UninstallSettingsUnbinder implements Unbinder {
  protected UninstallSettingsFragment target;

  private View layoutUninstall;

  private View layoutUninstallLock;

  public UninstallSettingsUnbinder(final UninstallSettingsFragment target, Finder finder, Object source) {
    this.target = target;
    target.switchUninstallLock = finder.findRequiredViewAsType(source, R.id.switch_uninstall_lock, "field 'switchUninstallLock'", CompoundButton.class);
    // The uninstall row is held both here and in target.viewUninstall. The description string
    // names the field and method in the error raised when the view is missing.
    layoutUninstall = target.viewUninstall = finder.findRequiredView(source, R.id.layout_uninstall, "field 'viewUninstall' and method 'uninstall'");
    layoutUninstall.setOnClickListener(new UninstallClickListener(this, target));
    layoutUninstallLock = finder.findRequiredView(source, R.id.layout_uninstall_lock, "method 'toggleUninstallLock'");
    layoutUninstallLock.setOnClickListener(new ToggleLockClickListener(this, target));
  }

  @Override
  public void unbind() {
    UninstallSettingsFragment target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.switchUninstallLock = null;
    target.viewUninstall = null;

    layoutUninstall.setOnClickListener(null);
    layoutUninstall = null;
    layoutUninstallLock.setOnClickListener(null);
    layoutUninstallLock = null;

    this.target = null;
  }
}
