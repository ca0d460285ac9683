package com.allelix.android.tools.applock;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;

import com.allelix.android.tools.applock.services.AppLockerService;

import java.util.Collections;

import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the phone does around App Locker in the tests and the start: installed apps, background work.
 */
public final class TestApps {

    /** Installs a launcher app in Robolectric's package manager. */
    public static void install(String packageName, String label) {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        // loadLabel returns nonLocalizedLabel when it is set, so the label shows exactly as given,
        // without a string resource.
        app.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        packageManager.installPackage(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The launcher filter makes the app show up in queries for launcher activities.
        addActivity(packageName, filter);
    }

    /** Adds an activity of the given package that answers the intents of the filter, implicit ones too. */
    public static void addActivity(String packageName, IntentFilter filter) {
        // Implicit intents only match filters with CATEGORY_DEFAULT. Note that the caller's filter
        // is changed in place.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity name is fixed per package, so a second call for the same package adds its
        // filter to the same activity.
        ComponentName component = new ComponentName(packageName, packageName + ".MainActivity");
        packageManager.addActivityIfNotPresent(component);
        packageManager.addIntentFilterForActivity(component, filter);
    }

    /** Turns App Locker's accessibility service on, as the user does in the accessibility settings. */
    public static void enableService() {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // The enabled list holds only App Locker's service.
        info.setComponentName(ComponentName.unflattenFromString(AppLockerService.SERVICE_ID));
        Context context = RuntimeEnvironment.getApplication();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(manager).setEnabledAccessibilityServiceList(Collections.singletonList(info));
    }

    /** Runs the app's background tasks in place, so that idling the main looper delivers their results. */
    public static void runBackgroundWorkInline() {
        // Each task's background part runs on the calling thread when the task is executed. Call
        // this before the code under test starts its tasks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Lets the main looper run what is due within the given time. */
    public static void idle(long millis) {
        // Advances the paused looper's clock and runs messages due within the given time. Later
        // ones stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }
}
