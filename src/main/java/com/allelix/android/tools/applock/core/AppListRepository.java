package com.allelix.android.tools.applock.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.allelix.android.tools.applock.application.PreferenceStore;
import com.allelix.android.tools.applock.b.AppInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The launcher apps of the device and which of them are locked.
 */
public class AppListRepository {

    private static final String PREF_LOCKED = "PREF_LOCKED_";

    private final Context context;
    private final PreferenceStore preferences;

    public AppListRepository(Context context, PreferenceStore preferences) {
        this.context = context.getApplicationContext();
        this.preferences = preferences;
    }

    /**
     * @return the apps with a launcher activity, except this one, one per package.
     */
    public List<AppInfo> getApps() {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);

        List<AppInfo> apps = new ArrayList<>();
        Set<String> packageNames = new HashSet<>();
        packageNames.add(context.getPackageName());

        for (ResolveInfo resolveInfo : activities) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (!packageNames.add(packageName)) {
                continue;
            }

            AppInfo app = new AppInfo();
            app.setLabel(resolveInfo.loadLabel(packageManager).toString());
            app.setIcon(resolveInfo.loadIcon(packageManager));
            app.setPackageName(packageName);
            app.setLocked(isLocked(packageName));
            apps.add(app);
        }

        return apps;
    }

    public void lock(AppInfo app) {
        preferences.put(PREF_LOCKED + app.getPackageName(), true, Boolean.class);
        app.setLocked(true);
    }

    public void unlock(AppInfo app) {
        preferences.put(PREF_LOCKED + app.getPackageName(), false, Boolean.class);
        app.setLocked(false);
    }

    public boolean isLocked(String packageName) {
        return preferences.get(PREF_LOCKED + packageName, false, Boolean.class);
    }
}
