/*
 * Launches MainActivity as the launcher does and follows, in order, which activities it starts. It
 * reads Robolectric's queue of started activities and idles the main looper to release delayed
 * starts. The first test goes from no PIN, through the new-PIN screen whose result is fed back
 * with receiveResult, to the accessibility settings and then the directions screen. The other
 * tests store a passcode first and check the app's own lock screen, marked by EXTRA_APP_LOCK.
 */
package com.allelix.android.tools.applock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.TestApps;
import com.github.orangegangsters.lollipin.lib.managers.AppLock;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start (new PIN, then the accessibility service), and the app's own lock
 * (back from the background, App Locker asks its PIN).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Set before each launch so that loading done in background tasks finishes within the
        // idles below.
        TestApps.runBackgroundWorkInline();
    }

    @Test
    public void firstStartAsksForNewPinThenForTheService() {
        MainActivity activity = launch().get();

        // The new-PIN screen is started for a result, with type 0 as its extra.
        ShadowActivity.IntentForResult pinRequest = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EnterPasswordActivity.class.getName(), pinRequest.intent.getComponent().getClassName());
        assertEquals(0, pinRequest.intent.getIntExtra("type", -1));
        // The same intent also heads the plain started queue; reading it there removes it before
        // the next null check.
        assertSame(pinRequest.intent, shadowOf(activity).getNextStartedActivity());
        TestApps.idle(1000);
        // A second of looper time starts nothing more: the service step waits for the PIN result.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // the user sets the PIN on the screen that was asked for
        EnterPasswordActivity pinScreen =
                Robolectric.buildActivity(EnterPasswordActivity.class, pinRequest.intent).setup().get();
        EnterPasswordActivityTest.type(pinScreen, "2580");
        EnterPasswordActivityTest.type(pinScreen, "2580");
        assertTrue(pinScreen.isFinishing());
        // Hands the PIN screen's result code and data back to MainActivity as the system would.
        shadowOf(activity).receiveResult(pinRequest.intent, shadowOf(pinScreen).getResultCode(),
                shadowOf(pinScreen).getResultIntent());

        // The settings screen starts right away and the directions only after a delay; 300 ms of
        // looper time is enough for it.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestApps.idle(300);
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnableServiceDirectionsActivity.class.getName(), directions.getComponent().getClassName());
    }

    @Test
    public void startWithPinAsksForItAndForMissingService() {
        LockManager.getInstance().getAppLock().setPasscode("1234");

        MainActivity activity = launch().get();
        // With a passcode stored, launch first opens the lock screen, then the settings because
        // the service is still off.
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra(AppLock.EXTRA_APP_LOCK, false));
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        TestApps.idle(300);
        assertEquals(EnableServiceDirectionsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // once the service is on, a start while the app is in front asks nothing more
        TestApps.enableService();
        // The second launch in the same test starts neither a lock screen nor, with the service
        // on, the settings.
        activity = launch().get();
        TestApps.idle(1000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backFromBackgroundAsksForThePin() {
        AppLock appLock = LockManager.getInstance().getAppLock();
        appLock.setPasscode("1234");
        appLock.a(true);
        // The enabled service keeps launch from opening the accessibility settings, so only lock
        // screens are expected here.
        TestApps.enableService();
        ActivityController<MainActivity> main = launch();
        ShadowActivity shadow = shadowOf(main.get());

        // opening the app asks its PIN, and so does coming back from the background
        Intent lock = shadow.getNextStartedActivity();
        assertEquals(EnterPasswordActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue(lock.getBooleanExtra(AppLock.EXTRA_APP_LOCK, false));
        // Launch starts exactly one activity.
        assertNull(shadow.getNextStartedActivity());
        // A stop followed by a restart counts as a return from the background and starts a new
        // lock screen.
        main.pause().stop();
        main.restart().start().resume();
        lock = shadow.getNextStartedActivity();
        assertTrue(lock.getBooleanExtra(AppLock.EXTRA_APP_LOCK, false));

        // the right PIN lets the user back in; the lock screen offers no "Forgot?"
        EnterPasswordActivity lockScreen =
                Robolectric.buildActivity(EnterPasswordActivity.class, lock).setup().get();
        // Built from the lock intent, the screen hides Forgot.
        assertEquals(View.GONE, lockScreen.findViewById(R.id.password_forgot).getVisibility());
        EnterPasswordActivityTest.type(lockScreen, "1234");
        assertTrue(lockScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lockScreen).getResultCode());

        // Back on the lock screen sends the app to the background
        lockScreen = Robolectric.buildActivity(EnterPasswordActivity.class, lock).setup().get();
        // A fresh screen from the same intent, so Back is tried on a screen that has not finished.
        lockScreen.onBackPressed();
        // With EXTRA_APP_LOCK, Back sends the whole task behind other apps as well as finishing,
        // unlike the plain check screen.
        assertTrue(shadowOf(lockScreen).isTaskMovedToBack());
        assertTrue(lockScreen.isFinishing());

        // no new lock while the app stays in the foreground
        main.pause().resume();
        // Pause and resume without a stop start no lock screen.
        assertNull(shadow.getNextStartedActivity());
    }

    private static ActivityController<MainActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Returns the controller rather than the activity so tests can drive later lifecycle
        // steps.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }
}
