/*
 * Walks uninstall protection through one long sequence on the settings screen, in which each step
 * depends on the state the previous one left. Turning protection on starts the device admin
 * request for UninstallAdminReceiver. Only RESULT_OK, with the admin made active through the
 * shadow DevicePolicyManager, checks the switch and locks the system settings app in the
 * repository. Turning it off removes the admin without a new request. The uninstall row does
 * nothing while protection is off; otherwise it asks in a dialog, then drops the admin and starts
 * the system uninstall for this package.
 */
package com.allelix.android.tools.applock.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.TestApps;
import com.allelix.android.tools.applock.activities.SettingsActivity;
import com.allelix.android.tools.applock.core.AppListRepository;
import com.allelix.android.tools.applock.injection.ServiceLocator;
import com.allelix.android.tools.applock.receivers.UninstallAdminReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * Uninstall protection on the settings screen: the device admin request, also from a tap on
 * the switch, turning it off, and the uninstall request, which is asked for only while the protection is on.
 */
@RunWith(RobolectricTestRunner.class)
public class UninstallSettingsFragmentTest {

    @Test
    public void protectionTurnsOnAndOffAndUninstallAsksFirst() {
        Context context = RuntimeEnvironment.getApplication();
        // The receiver component that the admin request names and that the shadow marks active.
        ComponentName admin = new ComponentName(context, UninstallAdminReceiver.class);
        DevicePolicyManager devicePolicy = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        AppListRepository repository = ServiceLocator.getRepositoryComponent(context).getAppRepository();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Switches to the uninstall page before the views below are looked up.
        activity.showUninstallSettings();
        TestApps.idle(100);
        CompoundButton toggle = (CompoundButton) activity.findViewById(R.id.switch_uninstall_lock);
        View protectionRow = activity.findViewById(R.id.layout_uninstall_lock);
        View uninstallRow = activity.findViewById(R.id.layout_uninstall);
        assertFalse(toggle.isChecked());

        uninstallRow.performClick();
        TestApps.idle(100);
        // With protection off, the uninstall row shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        // A real touch instead of performClick, so the switch's own touch handling runs. The
        // switch stays unchecked because no admin has been granted yet.
        touchCentre(activity, toggle);
        TestApps.idle(100);
        assertFalse(toggle.isChecked());
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        // The request asks for this app's receiver as device admin.
        assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // A cancelled request leaves the switch off and the settings app unlocked.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(toggle.isChecked());
        assertFalse(repository.isLocked("com.android.settings"));

        protectionRow.performClick();
        TestApps.idle(100);
        request = shadowOf(activity).getNextStartedActivityForResult();
        // Made active before RESULT_OK is delivered, as on a device where the user accepted the
        // request.
        shadowOf(devicePolicy).setActiveAdmin(admin);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(toggle.isChecked());
        // Turning protection on also locks the system settings app, com.android.settings.
        assertTrue(repository.isLocked("com.android.settings"));

        // A tap while protection is on turns it off directly: the admin is removed and no new
        // request is started.
        protectionRow.performClick();
        TestApps.idle(100);
        assertFalse(devicePolicy.isAdminActive(admin));
        assertFalse(toggle.isChecked());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Protection is made active again through the shadow only, so the uninstall row finds an
        // active admin.
        shadowOf(devicePolicy).setActiveAdmin(admin);
        uninstallRow.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Uninstall App Locker?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming removes the admin first, since an app with an active device admin can't be
        // uninstalled, then starts ACTION_UNINSTALL_PACKAGE with this package's Uri.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApps.idle(100);
        assertFalse(devicePolicy.isAdminActive(admin));
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:" + context.getPackageName(), uninstall.getDataString());
    }

    /** A finger tap on the view, dispatched through the window as the touch screen does. */
    private static void touchCentre(Activity activity, View view) {
        // Centre in window coordinates is the location in the window plus half the size; for
        // example, a 100 by 40 view at (20, 300) gets (70, 320).
        int[] location = new int[2];
        view.getLocationInWindow(location);
        float x = location[0] + view.getWidth() / 2f;
        float y = location[1] + view.getHeight() / 2f;
        // Down and up share one downTime, and the up comes 50 ms later, so the pair reads as one
        // short tap.
        long now = SystemClock.uptimeMillis();
        // Sent to the decor view, so the event is routed through the hierarchy to the view under
        // the point.
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
