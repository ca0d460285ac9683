/*
 * Provider method: each call builds a new LockNewAppPref for the given Context.
 */
package com.allelix.android.tools.applock.newapp;

import android.content.Context;

public class NewAppModule {

    public LockNewAppPref providePref(Context c) {
        return new LockNewAppPref(c);
    }
}
