/*
 * ButterKnife view binder for AppsFragment; bind returns a new AppsFragmentBinding built from the
 * target, finder and source.
 */
package com.allelix.android.tools.applock.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppsFragment_ViewBinder implements ViewBinder<AppsFragment> {
  @Override
  public Unbinder bind(Finder finder, AppsFragment target, Object source) {
    return new AppsFragmentBinding(target, finder, source);
  }
}
