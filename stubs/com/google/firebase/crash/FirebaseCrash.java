package com.google.firebase.crash;

import android.util.Log;

/** Stand-in for Firebase Crash Reporting: reports go to the Android log. */
public final class FirebaseCrash {

    private static final String TAG = "FirebaseCrash";

    private FirebaseCrash() {
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, "Reported", throwable);
    }
}
