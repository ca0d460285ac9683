/*
 * Drives the settings screen's PIN and recovery rows end to end under Robolectric. Each tap starts
 * an EnterPasswordActivity for a result; the test builds that screen from the started intent,
 * fills it in and reports its result back to the settings activity as the system would.
 * nextRequest and answer form that loop and run in that order, because answer needs the request
 * that nextRequest takes off the queue. Dialog steps go through ShadowDialog's latest dialog and
 * are checked against the default shared preferences. Snackbar text is found by walking the decor
 * view, and each test starts from the PIN stored in setUp.
 */
package com.allelix.android.tools.applock.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.TestApps;
import com.allelix.android.tools.applock.activities.EnterPasswordActivity;
import com.allelix.android.tools.applock.activities.SettingsActivity;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Password settings: change the PIN, change the recovery question, recover a forgotten PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordSettingsFragmentTest {

    /**
     * Built anew for each test; every PIN screen result is delivered back to this activity.
     */
    private SettingsActivity activity;

    @Before
    public void setUp() {
        // Known starting PIN: both tests answer the first check with 1234, and the first test
        // expects it to be replaced by 5678.
        LockManager.getInstance().getAppLock().setPasscode("1234");
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Switches the activity to the password settings page, where the rows tapped below live.
        activity.showPasswordSettings();
        TestApps.idle(0);
    }

    @Test
    public void changePinChecksOldThenAsksNewAndSaysSo() {
        tap(R.id.layout_change_password);
        ShadowActivity.IntentForResult check = nextRequest();
        // A nonzero type marks the screen that checks the current PIN; type 0, further down, is
        // the screen that sets a new PIN.
        assertNotEquals(0, check.intent.getIntExtra("type", 0));
        // Only the low 16 bits are compared because the support library packs the fragment's index
        // into the high bits of a fragment's request code. Here the check request is 2 and the
        // setup request below is 1.
        assertEquals(2, check.requestCode & 0xffff);
        EnterPasswordActivity pinScreen = answer(check, "1234");
        // No recovery question is saved yet, so the check screen hides its Forgot link.
        assertEquals(View.GONE, pinScreen.findViewById(R.id.password_forgot).getVisibility());

        ShadowActivity.IntentForResult setup = nextRequest();
        assertEquals(0, setup.intent.getIntExtra("type", -1));
        assertEquals(1, setup.requestCode & 0xffff);
        // The success message waits for the new PIN, not just for a passed check.
        assertFalse(hasText("Successfully changed"));

        // Two entries, the new PIN and its repeat; the screen must finish after the second one for
        // the assertion inside answer to hold.
        answer(setup, "5678", "5678");
        assertSnackbarShown("Successfully changed");
        // checkPasscode confirms the lock manager now holds the new PIN, not only that the message
        // appeared.
        assertTrue(LockManager.getInstance().getAppLock().checkPasscode("5678"));
    }

    @Test
    public void recoveryQuestionIsChangedThenAnswersForgottenPin() {
        tap(R.id.layout_change_password_recovery);
        ShadowActivity.IntentForResult check = nextRequest();
        answer(check, "1234");

        // Passing the check opens the recovery dialog, with an empty question because none is
        // saved.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", field(dialog, R.id.question).getText().toString());
        field(dialog, R.id.question).setText("First pet?");
        field(dialog, R.id.answer).setText("Rex");
        dialog.findViewById(R.id.done).performClick();
        // A question and an answer alone are not enough: with the hint empty, done keeps the
        // dialog open and nothing is written under PREF_QUESTION.
        assertTrue(dialog.isShowing());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertFalse(preferences.contains("PREF_QUESTION"));

        field(dialog, R.id.hint).setText("a dog");
        dialog.findViewById(R.id.done).performClick();
        // Once the hint is filled in, done closes the dialog and the question is saved.
        assertFalse(dialog.isShowing());
        assertEquals("First pet?", preferences.getString("PREF_QUESTION", null));
        assertSnackbarShown("Successfully changed");

        // forgot: the PIN check offers "Forgot?", then the saved question is asked
        tap(R.id.layout_change_password);
        check = nextRequest();
        // Built by hand instead of through answer, because answer types PINs and expects the
        // screen to finish, while here the Forgot link is clicked.
        EnterPasswordActivity pinScreen =
                Robolectric.buildActivity(EnterPasswordActivity.class, check.intent).setup().get();
        View forgot = pinScreen.findViewById(R.id.password_forgot);
        // Now that a question is saved, the check screen shows Forgot.
        assertEquals(View.VISIBLE, forgot.getVisibility());
        forgot.performClick();
        // Whatever result code the screen set on Forgot is passed back to the settings activity
        // under the check request.
        shadowOf(activity).receiveResult(check.intent, shadowOf(pinScreen).getResultCode(), null);

        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The recovery dialog is prefilled with the saved question and hint.
        assertEquals("First pet?", field(dialog, R.id.question).getText().toString());
        assertEquals("a dog", field(dialog, R.id.hint).getText().toString());
        field(dialog, R.id.answer).setText("Max");
        dialog.findViewById(R.id.done).performClick();
        // The wrong answer Max keeps the dialog open; the saved answer Rex, given next, closes it.
        assertTrue(dialog.isShowing());

        field(dialog, R.id.answer).setText("Rex");
        dialog.findViewById(R.id.done).performClick();
        assertFalse(dialog.isShowing());
        // A correct answer leads straight to the setup screen (type 0, request 1) for a new PIN,
        // without asking for the old one.
        ShadowActivity.IntentForResult setup = nextRequest();
        assertEquals(0, setup.intent.getIntExtra("type", -1));
        assertEquals(1, setup.requestCode & 0xffff);
    }

    private void tap(int id) {
        TestApps.idle(0);
        activity.findViewById(id).performClick();
    }

    /** The next PIN screen asked for, taken off both lists of started activities. */
    private ShadowActivity.IntentForResult nextRequest() {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Robolectric keeps started activities and started-for-result activities in separate
        // queues. Taking from both keeps later calls in step, and assertSame proves the two
        // entries are the same request.
        assertSame(request.intent, shadowOf(activity).getNextStartedActivity());
        // Fails the test if a tap started some screen other than the PIN screen.
        assertEquals(EnterPasswordActivity.class.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    /** Types the PINs on the screen asked for and gives its result back as the system does. */
    private EnterPasswordActivity answer(ShadowActivity.IntentForResult request, String... pins) {
        EnterPasswordActivity pinScreen =
                Robolectric.buildActivity(EnterPasswordActivity.class, request.intent).setup().get();
        for (String pin : pins) {
            ((EditText) pinScreen.findViewById(R.id.password_input)).setText(pin);
            pinScreen.findViewById(R.id.password_ok).performClick();
        }
        // The screen must have finished after the last entry; otherwise there is no result to hand
        // back.
        assertTrue(pinScreen.isFinishing());
        // Sends the screen's result code, with no data, to the settings activity under the
        // request's intent, which Robolectric matches to the pending request code.
        shadowOf(activity).receiveResult(request.intent, shadowOf(pinScreen).getResultCode(), null);
        return pinScreen;
    }

    private static EditText field(Dialog dialog, int id) {
        return (EditText) dialog.findViewById(id);
    }

    /** Checks the message shows, then lets it go by (the support library keeps one snackbar at a time). */
    private void assertSnackbarShown(String text) {
        TestApps.idle(0);
        assertTrue(hasText(text));
        TestApps.idle(3000);
        assertFalse(hasText(text));
    }

    private boolean hasText(String text) {
        // Starts from the decor view, so text anywhere in the window counts, including a snackbar.
        return hasText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search over the view tree that returns at the first TextView whose whole text
     * equals text, so partial matches don't count. A leaf that is not a TextView, or a group with
     * no matching child, gives false.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
