package com.allelix.android.tools.applock.activities;

import com.allelix.android.tools.applock.passwordmanager.PasswordManagerListener;

class MainPasswordCallback extends PasswordManagerListener {

    final MainActivity activity;

    MainPasswordCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntered() {
        activity.enableServiceIfNeeded();
    }

    @Override
    public void onCancelled() {
        activity.finish();
    }
}
