/*
 * Applies a finished app load to AppsFragment's views when FragmentRunner calls onActive.
 */
package com.allelix.android.tools.applock.fragments;

import android.view.View;

import app.androidutils.ActiveCallback;

import java.util.List;

class AppsLoadedCallback implements ActiveCallback {
  final AppsLoadListener parent;

  final List apps;

  final int lockedCount;

  AppsLoadedCallback(AppsLoadListener parent, List apps, int lockedCount) {
    this.parent = parent;
    this.apps = apps;
    this.lockedCount = lockedCount;
  }

  @Override
  public void onActive() {
    // Stops the spinner that onLoadStarted turned on.
    parent.fragment.swipeRefreshLayout.setRefreshing(false);
    // the list always holds the two section headers
    parent.fragment.viewEmptyList.setVisibility(
              apps.size() <= 2 ? View.VISIBLE : View.GONE);

    parent.fragment.adapter.set(apps);

    // The ad position is lockedCount + 1. With lockedCount 4, the ad is requested for index 5 and
    // the list scrolls to index 4 + 1 + 1 + 3 = 9.
    new NativeAdInserter(parent.fragment,
            lockedCount + 1
    ).insertAd();

    parent.fragment.recyclerView.scrollToPosition(lockedCount + 1 + 1 + 3);
  }
}
