package com.allelix.android.tools.applock.fragments;

import butterknife.Unbinder;
import butterknife.a.c;
import butterknife.a.g;

public final class SettingsFragment_ViewBinder implements g<SettingsFragment> {
  @Override
  public Unbinder a(c finder, SettingsFragment target, Object source) {
    return new SettingsFragmentBinding(target, finder, source);
  }
}
