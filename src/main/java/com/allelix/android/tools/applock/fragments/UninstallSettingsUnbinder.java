package com.allelix.android.tools.applock.fragments;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.a.c;

import com.allelix.android.tools.applock.R;

public class UninstallSettingsUnbinder implements Unbinder {
  protected UninstallSettingsFragment target;

  private View layoutUninstall;

  private View layoutUninstallLock;

  public UninstallSettingsUnbinder(final UninstallSettingsFragment target, c finder, Object source) {
    this.target = target;
    View view;
    target.switchUninstallLock = (CompoundButton) finder.a(source, R.id.switch_uninstall_lock, "field 'switchUninstallLock'", CompoundButton.class);
    view = layoutUninstall = target.viewUninstall = finder.a(source, R.id.layout_uninstall, "field 'viewUninstall' and method 'uninstall'");
    view.setOnClickListener(new UninstallClickListener(this, target));
    view = layoutUninstallLock = finder.a(source, R.id.layout_uninstall_lock, "method 'toggleUninstallLock'");
    view.setOnClickListener(new ToggleLockClickListener(this, target));
  }
}
