package com.allelix.android.tools.applock.fragments;

import android.support.v4.widget.bi;

class RefreshListener implements bi {
  final AppsFragment fragment;

  RefreshListener(AppsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.refreshApps();
    fragment.analytics.logEvent("refresh_app_list");
  }
}
