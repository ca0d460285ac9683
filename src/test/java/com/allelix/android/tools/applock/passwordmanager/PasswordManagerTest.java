/*
 * Tests PasswordManager with a real PasswordRecoveryDialog and PreferenceStore on a plain
 * AppCompatActivity, joined through a RecoveryController. A listener records each callback's name
 * in events, so one list checks both which events fire and in what order. The first test feeds
 * request and result code pairs straight into onActivityResult. The second fills the dialog's
 * three fields, calls validateAndSave and checks what is stored.
 */
package com.allelix.android.tools.applock.passwordmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.allelix.android.tools.applock.application.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The password rules: which result of the PIN screen is which event, and when
 * recovery data is saved or only checked.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordManagerTest {

    /**
     * Callback names in the order they fired; JUnit creates a new instance for each test, so the
     * list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();
    private PasswordRecoveryDialog dialog;
    private PreferenceStore preferences;
    private PasswordManager manager;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new PasswordRecoveryDialog(activity);
        preferences = new PreferenceStore(activity);
        // The manager shows the very dialog and uses the very store the test holds, so the test
        // can fill in and read both directly.
        manager = new PasswordManager(activity, new RecoveryController(preferences, dialog));
        manager.setListener(new PasswordManagerListener() {
            @Override public void onEntered() { events.add("entered"); }
            @Override public void onConfirmed() { events.add("confirmed"); }
            @Override public void onRejected() { events.add("rejected"); }
            @Override public void onCancelled() { events.add("cancelled"); }
            @Override public void onPasswordRecoveryChanged() { events.add("recoveryChanged"); }
            @Override public void onRecoveryConfirmed() { events.add("recoveryConfirmed"); }
        });
    }

    @Test
    public void resultsOfThePinScreenReachTheirEvents() {
        // Request 1 maps RESULT_OK to entered and 101 to cancelled; request 2 maps RESULT_OK to
        // confirmed, 100 to rejected and 101 to cancelled.
        manager.onActivityResult(1, Activity.RESULT_OK, null);
        manager.onActivityResult(1, 101, null);
        manager.onActivityResult(2, Activity.RESULT_OK, null);
        manager.onActivityResult(2, 100, null);
        manager.onActivityResult(2, 101, null);
        assertEquals(Arrays.asList("entered", "cancelled", "confirmed", "rejected", "cancelled"), events);

        // Request 3 is unknown: it throws IllegalArgumentException before any event, so the count
        // stays at 5.
        try {
            manager.onActivityResult(3, Activity.RESULT_OK, null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(5, events.size());
        }
    }

    @Test
    public void newRecoveryIsSavedAndSavedOneOnlyChecked() {
        manager.askNewRecovery();
        fill("Pet?", "", "dog");
        // An empty answer, then an empty question, each fail validation; nothing is saved and no
        // event fires.
        assertFalse(dialog.validateAndSave());
        fill("", "Rex", "dog");
        assertFalse(dialog.validateAndSave());
        assertFalse(manager.hasSavedRecovery());
        assertTrue(events.isEmpty());

        fill("Pet?", "Rex", "dog");
        // With all three fields filled, the recovery is saved and reported once, as
        // recoveryChanged.
        assertTrue(dialog.validateAndSave());
        assertTrue(manager.hasSavedRecovery());
        assertEquals(Arrays.asList("recoveryChanged"), events);

        // the saved question and hint are shown read-only; the answer is checked, not stored
        manager.askRecovery();
        // askRecovery fills the question field from the store.
        assertEquals("Pet?", dialog.editTextQuestion.getText().toString());
        assertFalse(dialog.editTextHint.isEnabled());
        dialog.editTextAnswer.setText("Max");
        assertFalse(dialog.validateAndSave());
        dialog.editTextAnswer.setText("REX");
        // The answer matches regardless of case, REX against Rex. Only recoveryConfirmed is added,
        // and the stored answer keeps its original case.
        assertTrue(dialog.validateAndSave());
        assertEquals(Arrays.asList("recoveryChanged", "recoveryConfirmed"), events);
        assertEquals("Rex", preferences.get("PREF_ANSWER", "", String.class));
    }

    /**
     * Arguments are question, answer and hint, in that order.
     */
    private void fill(String question, String answer, String hint) {
        dialog.editTextQuestion.setText(question);
        dialog.editTextAnswer.setText(answer);
        dialog.editTextHint.setText(hint);
    }
}
