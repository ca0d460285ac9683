package com.github.orangegangsters.lollipin.lib.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Lollipin app lock: keeps the PIN (a salted SHA-256 hash) and shows the lock
 * activity when the app starts or comes back from the background.
 */
public class AppLock {

    /** Set to true on the intent when the app lock itself opens the lock activity. */
    public static final String EXTRA_APP_LOCK = "app_lock";

    private static final String PREFS_NAME = "app_lock";
    private static final String KEY_PASSCODE_HASH = "passcode_hash";
    private static final String KEY_PASSCODE_SALT = "passcode_salt";

    final Application application;
    private final SharedPreferences preferences;
    private final Set<Class<?>> ignoredActivities = new HashSet<Class<?>>();
    private final LockCallbacks callbacks = new LockCallbacks();
    private Class<? extends Activity> lockActivityClass;
    private boolean enabled;
    private boolean showForgot;
    private int startedActivities;
    /** Whether the next activity that resumes gets the lock: at the start, and once all have stopped. */
    private boolean armed = true;

    AppLock(Application application) {
        this.application = application;
        this.preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    void enable(Class<? extends Activity> lockActivityClass) {
        this.lockActivityClass = lockActivityClass;
        enabled = true;
    }

    void disable() {
        enabled = false;
        armed = false;
    }

    /** Stops following the activities of the application. */
    void release() {
        disable();
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }

    public void a(boolean showForgot) {
        this.showForgot = showForgot;
    }

    public boolean shouldShowForgot() {
        return showForgot;
    }

    /** Adds an activity the lock leaves alone. */
    public void a(Class<?> activityClass) {
        ignoredActivities.add(activityClass);
    }

    /** Removes an activity from those the lock leaves alone. */
    public void b(Class<?> activityClass) {
        ignoredActivities.remove(activityClass);
    }

    /**
     * @return whether a PIN is set.
     */
    public boolean g() {
        return preferences.contains(KEY_PASSCODE_HASH);
    }

    /**
     * Stores the PIN; {@code null} clears it.
     */
    public void setPasscode(String passcode) {
        if (passcode == null) {
            preferences.edit().remove(KEY_PASSCODE_HASH).remove(KEY_PASSCODE_SALT).apply();
            return;
        }
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        preferences.edit()
                .putString(KEY_PASSCODE_SALT, Base64.encodeToString(salt, Base64.NO_WRAP))
                .putString(KEY_PASSCODE_HASH, Base64.encodeToString(hash(salt, passcode), Base64.NO_WRAP))
                .apply();
    }

    public boolean checkPasscode(String passcode) {
        String storedHash = preferences.getString(KEY_PASSCODE_HASH, null);
        String storedSalt = preferences.getString(KEY_PASSCODE_SALT, null);
        if (passcode == null || storedHash == null || storedSalt == null) {
            return false;
        }
        byte[] salt = Base64.decode(storedSalt, Base64.NO_WRAP);
        return MessageDigest.isEqual(Base64.decode(storedHash, Base64.NO_WRAP), hash(salt, passcode));
    }

    private static byte[] hash(byte[] salt, String passcode) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(passcode.getBytes(Charset.forName("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void onActivityResumed(Activity activity) {
        Class<?> activityClass = activity.getClass();
        if (activityClass == lockActivityClass) {
            // the lock screen is up
            armed = false;
        } else if (!ignoredActivities.contains(activityClass) && armed) {
            armed = false;
            if (g()) {
                activity.startActivity(new Intent(activity, lockActivityClass)
                        .putExtra(EXTRA_APP_LOCK, true));
            }
        }
    }

    private class LockCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppLock.this.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            if (startedActivities == 0 && enabled) {
                // all of the app's activities are in the background
                armed = true;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
