/*
 * Loads the installed-app list off the main thread, sorts it locked-first, and turns it into
 * adapter rows with a header above each section. The counts are written into fields in
 * doInBackground and read back in onPostExecute, where the finished list and locked count go to
 * the callback. onLoadStarted runs before loading starts.
 */
package com.allelix.android.tools.applock.fragments;

import android.content.Context;
import android.os.AsyncTask;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.core.AppListRepository;
import com.allelix.android.tools.applock.adapters.AppItem;
import com.allelix.android.tools.applock.adapters.LockedHeaderItem;
import com.allelix.android.tools.applock.adapters.UnlockedHeaderItem;
import com.allelix.android.tools.applock.b.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class AppLoadTask extends AsyncTask<Void, Void, List<Object>> {
  /**
   * Shared by all tasks; it holds no per-call state.
   */
  private static final Comparator<AppInfo> comparator = new AppComparator();
  private final Context context;
  private final AppListRepository repository;
  private final LoadCallback callback;
  /**
   * Set by buildItemList; after a load, equals both the number of locked apps and the index of the
   * first unlocked app in the sorted list.
   */
  private int lockedCount = 0;
  private int unlockedCount = 0;

  AppLoadTask(Context context, AppListRepository repository,
      LoadCallback callback) {
    // Keeps the application context rather than the passed one, so the task does not hold the
    // caller's context while it runs.
    this.context = context.getApplicationContext();
    this.repository = repository;
    this.callback = callback;
  }

  /**
   * Expects a list already sorted with locked apps first; lockedCount is taken as the index of the
   * first unlocked app, which only equals the locked total when that ordering holds.
   */
  private List<Object> buildItemList(List<AppInfo> appInfoList
  ) {
    int i = 0;
    //-1 signifies none; index zero may be the position for the first unlocked item
    lockedCount = -1;
    int count = appInfoList.size();
    List<Object> appItemList =
        new ArrayList<>();

    for (AppInfo appInfo : appInfoList) {
      appItemList.add(new AppItem(appInfo));
      if (lockedCount == -1 && !appInfo.isLocked()) {
        lockedCount = i;
      }
      i++;
    }

    // Covers both an empty list and one where every app is locked; for 0 apps, lockedCount and
    // unlockedCount both end as 0.
    if (lockedCount == -1) {
      //there's no unlocked items
      lockedCount = count;
    }

    unlockedCount = count - lockedCount;
    addSectionHeaders(appItemList);
    return appItemList;
  }

  /**
   * For 5 apps with 2 locked, lockedCount is 2: the unlocked header goes in at index 2, then the
   * locked header at 0, giving [LockedHeader, A0, A1, UnlockedHeader, A2, A3, A4]. Inserting at 0
   * first would shift the unlocked header one row too early.
   */
  private void addSectionHeaders(List<Object> appItemList
  ) {
    String unlockedLabel = String.format(Locale.getDefault(), "%s %d",
        context.getString(R.string.unlocked), unlockedCount
    );
    appItemList.add(lockedCount, new UnlockedHeaderItem(unlockedLabel));
    String lockedLabel = String.format(Locale.getDefault(), "%s %d",
        context.getString(R.string.locked), lockedCount
    );
    appItemList.add(0, new LockedHeaderItem(lockedLabel));
  }

  protected List<Object> loadApps(Void... empty) {
    List<AppInfo> appInfoList =
        repository.getApps();
    // Sorts the list returned by the repository in place; buildItemList depends on this ordering.
    Collections.sort(appInfoList, comparator);
    return buildItemList(appInfoList);
  }

  protected void deliverResult(List<Object> appItemList) {
    // Passes lockedCount unchanged, so it counts apps only, not the header rows added to the list.
    callback.onLoadFinished(appItemList, lockedCount);
  }

  @Override
  protected List<Object> doInBackground(Void... params) {
    return loadApps(params);
  }

  @Override
  protected void onPostExecute(List<Object> result) {
    deliverResult(result);
  }

  @Override
  protected void onPreExecute() {
    callback.onLoadStarted();
  }
}
