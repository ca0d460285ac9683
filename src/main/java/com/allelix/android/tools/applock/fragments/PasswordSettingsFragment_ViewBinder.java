package com.allelix.android.tools.applock.fragments;

import butterknife.Unbinder;
import butterknife.a.c;
import butterknife.a.g;

public final class PasswordSettingsFragment_ViewBinder implements g<PasswordSettingsFragment> {
  @Override
  public Unbinder a(c finder, PasswordSettingsFragment target, Object source) {
    return new PasswordSettingsFragmentBinding(target, finder, source);
  }
}
