/*
 * Orders apps with every locked app before every unlocked one and, within each group,
 * alphabetically by label ignoring case, so a sorted list splits into two contiguous sections.
 */
package com.allelix.android.tools.applock.fragments;

import java.util.Comparator;

import com.allelix.android.tools.applock.b.AppInfo;

class AppComparator implements Comparator<AppInfo> {

  @Override
  public int compare(AppInfo a, AppInfo b) {
    boolean locked = a.isLocked();
    if (locked == b.isLocked()) {
      return a.getLabel().compareToIgnoreCase(b.getLabel());
    } else {
      // Only the first app's flag is needed here: if the flags differ and a is locked, b must be
      // unlocked, so a sorts first.
      return locked ? -1 : 1;
    }
  }
}
