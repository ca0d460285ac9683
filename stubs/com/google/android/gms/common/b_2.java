package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for the Play services availability check: 0 when Play services are installed, else 1. */
public class b_2 {

    private static final String GMS_PACKAGE = "com.google.android.gms";
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    public int a(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            // Only presence is checked here; Play services also reports an outdated or disabled
            // install.
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
