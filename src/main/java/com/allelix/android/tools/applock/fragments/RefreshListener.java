/*
 * Pull-to-refresh handler for AppsFragment: it starts a new app load and then logs
 * refresh_app_list. AppsLoadedCallback later stops the spinner.
 */
package com.allelix.android.tools.applock.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final AppsFragment fragment;

  RefreshListener(AppsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refreshApps();
    fragment.analytics.logEvent("refresh_app_list");
  }
}
