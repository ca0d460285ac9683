/*
 * Sends the user to the system accessibility settings and, 300 ms later, opens
 * EnableServiceDirectionsActivity on top of them. It also checks whether AppLockerService is among
 * the enabled accessibility services. enableAccessibility drives the first path and
 * isServiceEnabled the second.
 */
package com.allelix.android.tools.applock.c;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import com.allelix.android.tools.applock.services.AppLockerService;

import java.util.List;

public class AccessibilityHelper
{
    private final Context context;

    public AccessibilityHelper(Context context)
    {
        this.context = context.getApplicationContext();
    }

    private void startDelayed(final Context context)
    {
        // A Handler created this way binds to the calling thread's Looper, so enableAccessibility
        // must run on a thread that has one, such as the main thread.
        Handler handler = new Handler();

        Runnable task = new OpenDirectionsTask(this, context);

        // Open the directions shortly after the settings screen
        handler.postDelayed(task, 300);
    }

    private void openAccessibilitySettings(Activity activity, int request)
    {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // The result comes back to the activity's onActivityResult with the given request code.
        activity.startActivityForResult(intent, request);
    }

    public void enableAccessibility(Activity activity, int request)
    {
        openAccessibilitySettings(activity, request);
        // Passes the activity, not the stored application context, so the directions screen is
        // launched from it.
        startDelayed(activity);
    }

    public boolean isServiceEnabled()
    {
        AccessibilityManager accessibilityManager = (AccessibilityManager)
                context.getSystemService(
                Context.ACCESSIBILITY_SERVICE);
        // Lists only services registered with generic feedback, so a match requires
        // AppLockerService to be enabled with that feedback type.
        List<AccessibilityServiceInfo> accessibilityServices =
                accessibilityManager.getEnabledAccessibilityServiceList(
                        AccessibilityServiceInfo.FEEDBACK_GENERIC);
        for (AccessibilityServiceInfo info : accessibilityServices)
        {
            // Compares full service IDs; an empty list returns false.
            if (info.getId().equals(AppLockerService.SERVICE_ID))
            {
                return true;
            }
        }
        return false;
    }
}
