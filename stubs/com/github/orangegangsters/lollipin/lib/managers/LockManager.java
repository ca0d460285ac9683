package com.github.orangegangsters.lollipin.lib.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/** Stand-in for the Lollipin lock manager: turns the app lock of the application on and off. */
public class LockManager {

    private static final LockManager INSTANCE = new LockManager();
    private static AppLock appLock;

    public LockManager() {
    }

    public static LockManager getInstance() {
        return INSTANCE;
    }

    /**
     * Locks the app with the given lock activity whenever it starts or comes back from the background.
     */
    public void enableAppLock(Context context, Class<? extends Activity> lockActivityClass) {
        Application application = context instanceof Application
                ? (Application) context : (Application) context.getApplicationContext();
        if (appLock == null || appLock.application != application) {
            if (appLock != null) {
                appLock.release();
            }
            appLock = new AppLock(application);
        }
        appLock.enable(lockActivityClass);
    }

    /**
     * Turns the app lock off; the stored PIN is kept.
     */
    public void disableAppLock() {
        if (appLock != null) {
            appLock.disable();
        }
    }

    public AppLock getAppLock() {
        return appLock;
    }
}
