/*
 * Boolean preference for the new-app lock setting. It is stored under a fixed key and defaults to
 * true through isLockNewApp, which subclasses can override.
 */
package com.allelix.android.tools.applock.newapp;

import android.content.Context;

import ab.common.preferences.BasePreference;

public class LockNewAppPref extends BasePreference {

    public LockNewAppPref(Context context) {
        super(context);
    }

    @Override
    protected String getKey() {
        return "PREF_LOCK_NEW_APP_1";
    }

    @Override
    protected Object getDefaultValue() {
        return isLockNewApp();
    }

    protected Boolean isLockNewApp() {
        return true;
    }
}
