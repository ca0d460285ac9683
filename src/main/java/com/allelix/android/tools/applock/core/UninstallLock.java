package com.allelix.android.tools.applock.core;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.allelix.android.tools.applock.b.AppInfo;
import com.allelix.android.tools.applock.receivers.UninstallAdminReceiver;

/**
 * Keeps the app from being uninstalled by making it a device administrator. While it is one, the
 * Settings app, where the administrator could be turned off, stays locked.
 */
public class UninstallLock {

    private static final int REQUEST_CODE = 3;
    private static final String SETTINGS_PACKAGE = "com.android.settings";

    private final Context context;
    private final AppListRepository repository;
    private final DevicePolicyManager devicePolicyManager;
    private final ComponentName adminComponent;

    public UninstallLock(Context context, AppListRepository repository) {
        this.context = context.getApplicationContext();
        this.repository = repository;
        devicePolicyManager = (DevicePolicyManager) this.context.getSystemService(
                Context.DEVICE_POLICY_SERVICE);
        adminComponent = new ComponentName(this.context, UninstallAdminReceiver.class);
    }

    public boolean isEnabled() {
        return devicePolicyManager.isAdminActive(adminComponent);
    }

    /**
     * Asks the user to make the app a device administrator. The answer comes to
     * {@link #onActivityResult(int, int, Intent)}.
     *
     * @param fragment the fragment that receives the result.
     */
    public void enable(Fragment fragment) {
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Call this in {@link Fragment#onActivityResult(int, int, Intent)}. Locks the Settings app
     * once the app has become a device administrator.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            AppInfo settingsApp = new AppInfo();
            settingsApp.setPackageName(getSettingsPackage());
            repository.lock(settingsApp);
        }
    }

    public void disable() {
        devicePolicyManager.removeActiveAdmin(adminComponent);
    }

    /**
     * @return {@code false} for the Settings app while the uninstall lock is on;
     * {@code true} otherwise.
     */
    public boolean canUnlock(AppInfo app) {
        return !(isEnabled() && getSettingsPackage().equals(app.getPackageName()));
    }

    private String getSettingsPackage() {
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(
                new Intent(Settings.ACTION_SETTINGS), 0);
        if (resolveInfo == null) {
            return SETTINGS_PACKAGE;
        }
        return resolveInfo.activityInfo.packageName;
    }
}
