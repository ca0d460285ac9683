/*
 * ButterKnife view binder for PasswordSettingsFragment; bind returns a new
 * PasswordSettingsFragmentBinding for the target, finder and source.
 */
package com.allelix.android.tools.applock.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PasswordSettingsFragment_ViewBinder implements ViewBinder<PasswordSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, PasswordSettingsFragment target, Object source) {
    return new PasswordSettingsFragmentBinding(target, finder, source);
  }
}
