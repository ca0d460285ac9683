/*
 * Main-thread hooks for the start and end of an app-list load.
 */
package com.allelix.android.tools.applock.fragments;

import java.util.List;

interface LoadCallback {
  void onLoadStarted();

  void onLoadFinished(List<Object> appItemList, int lockedCount
  );
}
