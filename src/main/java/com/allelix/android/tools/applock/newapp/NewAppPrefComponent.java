/*
 * Component interface through which callers obtain the LockNewAppPref.
 */
package com.allelix.android.tools.applock.newapp;

public interface NewAppPrefComponent {
    LockNewAppPref getPref();
}
