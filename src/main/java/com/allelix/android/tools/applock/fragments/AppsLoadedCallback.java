package com.allelix.android.tools.applock.fragments;

import android.view.View;

import app.androidutils.ActiveCallback;

import java.util.List;

class AppsLoadedCallback implements ActiveCallback {
  final AppsLoadListener parent;

  final List apps;

  final int page;

  AppsLoadedCallback(AppsLoadListener parent, List apps, int page) {
    this.parent = parent;
    this.apps = apps;
    this.page = page;
  }

  @Override
  public void onActive() {
    parent.fragment.swipeRefreshLayout.setRefreshing(false);
    // the list always holds the two section headers
    parent.fragment.viewEmptyList.setVisibility(
              apps.size() <= 2 ? View.VISIBLE : View.GONE);

    parent.fragment.adapter.set(apps);

    new NativeAdInserter(parent.fragment,
            page + 1
    ).insertAd();

    parent.fragment.recyclerView.scrollToPosition(page + 1 + 1 + 3);
  }
}
