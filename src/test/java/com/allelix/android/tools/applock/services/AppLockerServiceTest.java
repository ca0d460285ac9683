package com.allelix.android.tools.applock.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import com.allelix.android.tools.applock.TestApps;
import com.allelix.android.tools.applock.activities.EnterPasswordActivity;
import com.allelix.android.tools.applock.activities.LockerActivity;
import com.allelix.android.tools.applock.b.AppInfo;
import com.allelix.android.tools.applock.injection.ServiceLocator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * A locked app comes to the front, the service opens the locker, the right PIN lets the app
 * through, no result keeps it locked, Back goes to the home screen; and the service's decision rules.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockerServiceTest {

    private static final String MAIL = "com.example.mail";
    private static final String NOTES = "com.example.notes";

    private Application app;
    private AppLockerService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppLockerService.setUnlockedPackage(null); // static: do not carry it over from another test
        TestApps.install(MAIL, "Mail");
        TestApps.install(NOTES, "Notes");
        // Every test starts with Mail locked and Notes not locked.
        lock(MAIL);
        service = Robolectric.setupService(AppLockerService.class);
    }

    @Test
    public void lockedAppAsksPinAndRightPinLetsItThroughUntilAnotherAppComesToFront() {
        Intent locker = bringToFront(MAIL, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        assertEquals(LockerActivity.class.getName(), locker.getComponent().getClassName());
        // The service is not an activity, and Android requires this flag to start an activity from
        // outside one.
        assertTrue((locker.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(MAIL, locker.getStringExtra("packageName"));

        // Setting up the locker makes it start the PIN screen for a result, which is read next.
        LockerActivity activity = Robolectric.buildActivity(LockerActivity.class, locker).setup().get();
        IntentForResult pin = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EnterPasswordActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertEquals(MAIL, pin.intent.getStringExtra("packageName"));
        assertNotEquals("checks the PIN, does not ask a new one", 0, pin.intent.getIntExtra("type", 0));

        // a wrong PIN gives no result: the locker stays and the app is still locked
        assertFalse(activity.isFinishing());
        assertNotNull(bringToFront(MAIL, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));

        // RESULT_OK from the PIN screen means the right PIN: the locker closes and Mail counts as
        // unlocked.
        shadowOf(activity).receiveResult(pin.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        // While Mail is unlocked, its window events start nothing.
        assertNull(bringToFront(MAIL, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        // Notes is not locked, so nothing starts, but a different app at the front ends Mail's
        // unlock.
        assertNull(bringToFront(NOTES, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        // So Mail asks for the PIN again.
        assertNotNull(bringToFront(MAIL, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
    }

    @Test
    public void backOrForgotOnPinScreenGoesHome() {
        // These are two result codes other than RESULT_OK; each must send the user home and leave
        // Mail locked.
        for (int result : new int[] {101, 100}) {
            Intent locker = bringToFront(MAIL, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            LockerActivity activity = Robolectric.buildActivity(LockerActivity.class, locker).setup().get();
            IntentForResult pin = shadowOf(activity).getNextStartedActivityForResult();
            // Drops the PIN screen's start, so the next started activity read below is the one the
            // result starts.
            shadowOf(app).clearNextStartedActivities();

            shadowOf(activity).receiveResult(pin.intent, result, null);
            Intent home = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
            assertTrue(activity.isFinishing());
            assertNotNull("still locked", bringToFront(MAIL, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        }
    }

    @Test
    public void decisionRules() {
        int windowChanged = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
        // own app: ignored even when locked, and it does not end the unlock of the app below it
        lock(app.getPackageName());
        AppLockerService.setUnlockedPackage(MAIL);
        assertNull(bringToFront(app.getPackageName(), windowChanged));
        // just unlocked: left alone
        assertNull(bringToFront(MAIL, windowChanged));
        // not locked: nothing
        assertNull(bringToFront(NOTES, windowChanged));
        // locked: the locker; other kinds of events are not a change of app
        assertNull(bringToFront(MAIL, AccessibilityEvent.TYPE_VIEW_CLICKED));
        // Mail is locked again because Notes came to the front above; the click event in between
        // did not change that.
        assertNotNull(bringToFront(MAIL, windowChanged));
    }

    private void lock(String packageName) {
        AppInfo appInfo = new AppInfo();
        appInfo.setPackageName(packageName);
        ServiceLocator.getRepositoryComponent(app).getAppRepository().lock(appInfo);
    }

    /** Sends the service the event of the given app's window; returns the activity it starts, if any. */
    private Intent bringToFront(String packageName, int eventType) {
        // Clears earlier starts, so null means this event started nothing.
        shadowOf(app).clearNextStartedActivities();
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
        return shadowOf(app).getNextStartedActivity();
    }
}
