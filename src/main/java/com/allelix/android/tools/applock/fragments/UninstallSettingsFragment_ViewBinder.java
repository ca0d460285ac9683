/*
 * ButterKnife view binder for UninstallSettingsFragment; bind returns a new
 * UninstallSettingsUnbinder for the target, finder and source.
 */
package com.allelix.android.tools.applock.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UninstallSettingsFragment_ViewBinder implements ViewBinder<UninstallSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, UninstallSettingsFragment target, Object source) {
    return new UninstallSettingsUnbinder(target, finder, source);
  }
}
