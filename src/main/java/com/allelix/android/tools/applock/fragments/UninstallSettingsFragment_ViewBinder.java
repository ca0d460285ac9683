package com.allelix.android.tools.applock.fragments;

import butterknife.Unbinder;
import butterknife.a.c;
import butterknife.a.g;

public final class UninstallSettingsFragment_ViewBinder implements g<UninstallSettingsFragment> {
  @Override
  public Unbinder a(c finder, UninstallSettingsFragment target, Object source) {
    return new UninstallSettingsUnbinder(target, finder, source);
  }
}
