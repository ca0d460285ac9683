/*
 * Runs once when the process starts. It initializes the SDK, turns on the app-wide PIN lock with
 * EnterPasswordActivity as its lock screen, and then records the app start with the rule engine.
 */
package com.allelix.android.tools.applock.application;

import android.support.multidex.MultiDexApplication;

import com.allelix.android.tools.applock.activities.EnterPasswordActivity;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;
import com.sdk.core.SdkInitializer;

import net.mediavrog.irr.DefaultRuleEngine;

public class AppLockerApplication extends MultiDexApplication
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        // Runs before the lock is enabled and the start is tracked, so the SDK is set up before
        // either step.
        SdkInitializer.initialize(this);

        // Enable LollipinLock library
        LockManager lockManager = new LockManager();
        lockManager.enableAppLock(this, EnterPasswordActivity.class);

        DefaultRuleEngine.trackAppStart(this);
    }
}
