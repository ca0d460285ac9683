/*
 * Watches window changes reported by the accessibility system and, when the app now in front is
 * locked, starts the lock screen for it. A package passed to setUnlockedPackage stays exempt until
 * a window of another app comes to the front. Windows of this app itself, such as its own screens,
 * return early and leave the exemption in place.
 */
package com.allelix.android.tools.applock.services;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import com.allelix.android.tools.applock.activities.LockerIntentBuilder;
import com.allelix.android.tools.applock.injection.ServiceLocator;

/**
 * Watches which app comes to the front and asks for the PIN when it is locked.
 */
public class AppLockerService extends AccessibilityService {

    public static final String SERVICE_ID = "com.allelix.android.tools.applock/.services.AppLockerService";

    /**
     * Static, so it is shared by every instance of the service and by setUnlockedPackage; null
     * means no app is exempt.
     */
    private static String unlockedPackage;

    /**
     * Leaves the given app unlocked until another app comes to the front.
     */
    public static void setUnlockedPackage(String packageName) {
        unlockedPackage = packageName;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                || event.getPackageName() == null) {
            return;
        }

        String packageName = event.getPackageName().toString();
        if (packageName.equals(getPackageName()) || packageName.equals(unlockedPackage)) {
            return;
        }
        // Example: with mail unlocked, switching to camera reaches here, clears the exemption and
        // checks camera; going back to mail later asks for the PIN again if mail is locked.
        unlockedPackage = null;

        if (ServiceLocator.getRepositoryComponent(this).getAppRepository().isLocked(packageName)) {
            Intent intent = new LockerIntentBuilder().setPackageName(packageName).createIntent(this);
            // The start comes from a service, not an activity, so the lock screen needs a new
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onInterrupt() {
    }
}
