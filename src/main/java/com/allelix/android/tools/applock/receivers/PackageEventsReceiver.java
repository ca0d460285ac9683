/*
 * Handles two broadcasts. A lock request names a package in EXTRA_PACKAGE, and that app is locked
 * in the repository. A fresh install shows a notification offering to lock the new app, but only
 * when the new-app preference is on. Updates of an app already installed carry EXTRA_REPLACING as
 * true, so they fail the check before the preference is even read.
 */
package com.allelix.android.tools.applock.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.androidutils.PackageUtils;

import com.allelix.android.tools.applock.b.AppInfo;
import com.allelix.android.tools.applock.injection.ServiceLocator;

/**
 * Locks the app of a "lock" notification, and offers to lock newly installed apps.
 */
public class PackageEventsReceiver extends BroadcastReceiver {

    private static final String ACTION_LOCK_APP = "ab.applocker.intent.action.lock_app";
    private static final String EXTRA_PACKAGE = "EXTRA_PACKAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (ACTION_LOCK_APP.equals(action)) {
            AppInfo app = new AppInfo();
            app.setPackageName(intent.getStringExtra(EXTRA_PACKAGE));
            // The AppInfo carries only the package name, which is all the lock step gets from this
            // broadcast.
            ServiceLocator.getRepositoryComponent(context).getAppRepository().lock(app);
        } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)
                && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                && ServiceLocator.getNewAppPrefComponent(context).getPref().isEnabled()) {
            // Package broadcasts carry a data URI of the form package:<name>, so the
            // scheme-specific part is the package name of the installed app.
            String packageName = intent.getData().getSchemeSpecificPart();
            AppInfo app = new AppInfo();
            app.setPackageName(packageName);
            app.setLabel(PackageUtils.getLabel(context, packageName));
            ServiceLocator.getNotificationComponent(context).getHelper().showNotification(app);
        }
    }
}
