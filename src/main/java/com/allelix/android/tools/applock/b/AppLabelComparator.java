/*
 * Orders AppInfo objects by label, ignoring case, so "maps" and "Maps" compare as equal; labels
 * must not be null.
 */
package com.allelix.android.tools.applock.b;

import java.util.Comparator;

final class AppLabelComparator implements Comparator
{
    public int compareLabels(AppInfo app1, AppInfo app2)
    {
        return app1.label.compareToIgnoreCase(app2.label);
    }

    @Override
    public int compare(Object x, Object y)
    {
        return compareLabels((AppInfo) x, (AppInfo) y);
    }
}
