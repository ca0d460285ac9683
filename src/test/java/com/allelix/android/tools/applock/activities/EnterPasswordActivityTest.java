/*
 * Drives EnterPasswordActivity through its intent extras: type 0 sets a new PIN, type 4 checks the
 * stored one, and packageName names the app being unlocked. Each test builds the screen and types
 * PINs through the input field and the OK button. It then reads the message texts, whether the
 * screen finishes, and its result code. The AppLock that LockManager hands out is used to set and
 * check passcodes directly.
 */
package com.allelix.android.tools.applock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.TestApps;
import com.github.orangegangsters.lollipin.lib.managers.AppLock;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The PIN screen: a new PIN typed twice, the PIN check, "Forgot?" and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterPasswordActivityTest {

    private final AppLock appLock = LockManager.getInstance().getAppLock();

    @Test
    public void newPinIsTypedTwiceAndStored() {
        EnterPasswordActivity screen = start(new Intent().putExtra("type", 0));
        assertEquals("Set a new PIN", text(screen, R.id.password_title));

        // Three digits are refused before any comparison, so the next entry still counts as the
        // first one.
        type(screen, "123");
        assertEquals("The PIN needs at least 4 digits", text(screen, R.id.password_message));
        // An accepted first entry clears the input so the second entry starts empty.
        type(screen, "1234");
        assertEquals("Enter the PIN again", text(screen, R.id.password_message));
        assertEquals("", text(screen, R.id.password_input));
        // 1235 against the first entry 1234 differs; the screen reports it and stays open.
        type(screen, "1235");
        assertEquals("The PINs differ. Start over.", text(screen, R.id.password_message));
        assertFalse(screen.isFinishing());
        assertFalse(appLock.g());

        // starting over, the next entry is a first one again
        type(screen, "1235");
        assertEquals("Enter the PIN again", text(screen, R.id.password_message));
        type(screen, "1235");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Only the matching pair is kept: the first entry 1234 was dropped along with the
        // mismatch.
        assertTrue(appLock.checkPasscode("1235"));
        assertFalse(appLock.checkPasscode("1234"));
    }

    @Test
    public void checkRefusesWrongPinAndAcceptsRightOne() {
        TestApps.install("com.example.mail", "Mail");
        appLock.setPasscode("1234");
        // Mail is installed so its label can be looked up for the title.
        EnterPasswordActivity screen = start(new Intent().putExtra("type", 4).putExtra("packageName", "com.example.mail"));
        assertEquals("Unlock Mail", text(screen, R.id.password_title));
        assertEquals("Enter your PIN", text(screen, R.id.password_message));
        // In this setup the check screen offers no Forgot link.
        assertEquals(View.GONE, screen.findViewById(R.id.password_forgot).getVisibility());

        // A wrong PIN clears the input and shows a message, and the screen waits for another try
        // instead of finishing.
        type(screen, "4321");
        assertEquals("Wrong PIN", text(screen, R.id.password_message));
        assertEquals("", text(screen, R.id.password_input));
        assertFalse(screen.isFinishing());

        type(screen, "1234");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void forgotWhenOfferedAndBack() {
        appLock.setPasscode("1234");
        appLock.a(true);
        // Without a packageName extra the title falls back to the app name.
        EnterPasswordActivity screen = start(new Intent().putExtra("type", 4));
        assertEquals("App Locker", text(screen, R.id.password_title));
        View forgot = screen.findViewById(R.id.password_forgot);
        assertEquals(View.VISIBLE, forgot.getVisibility());
        forgot.performClick();
        assertTrue(screen.isFinishing());
        // Forgot finishes with code 100 and Back with 101; both differ from RESULT_OK, so the
        // caller can tell the three outcomes apart.
        assertEquals(100, shadowOf(screen).getResultCode());

        screen = start(new Intent().putExtra("type", 4));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(101, shadowOf(screen).getResultCode());
        // This intent has no EXTRA_APP_LOCK, so Back only finishes; the lock screen in
        // MainActivityTest also moves the task to the back.
        assertFalse(shadowOf(screen).isTaskMovedToBack());
    }

    private static EnterPasswordActivity start(Intent intent) {
        // The intents carry only extras, so the component is set here; setup then runs the
        // activity through create, start and resume.
        intent.setClass(RuntimeEnvironment.getApplication(), EnterPasswordActivity.class);
        return Robolectric.buildActivity(EnterPasswordActivity.class, intent).setup().get();
    }

    /** Types the PIN and taps OK. */
    static void type(EnterPasswordActivity screen, String pin) {
        ((EditText) screen.findViewById(R.id.password_input)).setText(pin);
        // The click reads the text just set, so each call is one full attempt. Package-private so
        // MainActivityTest can enter PINs on the screens it builds.
        screen.findViewById(R.id.password_ok).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
