/*
 * Routes password-entry outcomes to the locker activity. A successful entry or a confirmation
 * unlocks, and a rejection goes to the activity's rejection handling. Start and stop requests are
 * passed on to its password manager, and cancelling leaves the locked app before finishing.
 */
package com.allelix.android.tools.applock.activities;

import app.androidutils.StringUtils;
import com.allelix.android.tools.applock.passwordmanager.PasswordManagerListener;

import java.util.Date;

class LockerCallback extends PasswordManagerListener {

    final LockerActivity activity;

    LockerCallback(LockerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntered() {
        activity.handleUnlock();
        LockerActivity.logger.log("onEntered date=%s", new Date());
    }

    @Override
    public void onConfirmed() {
        activity.handleUnlock();
    }

    @Override
    public void onRejected() {
        activity.handleRejection();
    }

    @Override
    public void onStartRequested() {
        activity.passwordManager.start();
    }

    @Override
    public void onStopRequested() {
        activity.passwordManager.stop();
    }

    @Override
    public void onCancelled() {
        // The locked app is left only when a package name was supplied; the activity finishes
        // either way.
        if (!StringUtils.isNullOrEmpty(activity.packageName))
            activity.leaveLockedApp();

        activity.finish();
    }
}
