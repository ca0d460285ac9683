package com.allelix.android.tools.applock.fragments;

import butterknife.Unbinder;
import butterknife.a.c;
import butterknife.a.g;

public final class AppsFragment_ViewBinder implements g<AppsFragment> {
  @Override
  public Unbinder a(c finder, AppsFragment target, Object source) {
    return new AppsFragmentBinding(target, finder, source);
  }
}
