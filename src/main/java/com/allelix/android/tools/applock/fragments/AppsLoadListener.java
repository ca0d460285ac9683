/*
 * Receives AppLoadTask progress for AppsFragment. On start it shows the refresh spinner and hides
 * the empty-list view. On finish it passes an AppsLoadedCallback, holding the list and locked
 * count, to FragmentRunner.runIfActive.
 */
package com.allelix.android.tools.applock.fragments;

import android.view.View;

import app.androidutils.FragmentRunner;

import java.util.List;

class AppsLoadListener implements LoadCallback {
  final AppsFragment fragment;

  AppsLoadListener(AppsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadStarted() {
    fragment.swipeRefreshLayout.setRefreshing(true);
    fragment.viewEmptyList.setVisibility(View.GONE);
  }

  @Override
  public void onLoadFinished(final List apps, final int lockedCount) {
    FragmentRunner.runIfActive(fragment, new AppsLoadedCallback(this, apps, lockedCount));
  }
}
