/*
 * Brings the app to its third start and opens MainActivity, then checks the rating prompt inside
 * it. setUp makes the prompt appear and asserts that it is visible. Each test registers an
 * activity that can take the prompt's intent and taps one button by its text. It then reads the
 * intent the tap started and checks that the prompt is gone afterwards.
 */
package com.allelix.android.tools.applock.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.TestApps;
import com.allelix.android.tools.applock.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After the third start of the app the rating prompt shows above the app list; Rate opens the
 * store page, Feedback an e-mail, and the prompt hides.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsFragmentRateTest {

    private Application app;
    private View prompt;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestApps.runBackgroundWorkInline();
        // Robolectric created the app once; two more starts of the app
        app.onCreate();
        app.onCreate();
        // setupActivity creates, starts and resumes the activity; idling then runs posted work
        // before the prompt view is read.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TestApps.idle(1000);
        prompt = activity.findViewById(R.id.rate);
        assertEquals(View.VISIBLE, prompt.getVisibility());
    }

    @Test
    public void rateOpensTheStorePage() {
        IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
        store.addDataScheme("market");
        TestApps.addActivity("com.example.store", store);

        Intent started = tap("Rate");
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.allelix.android.tools.applock", started.getDataString());
        assertEquals(View.GONE, prompt.getVisibility());
    }

    @Test
    public void feedbackOpensAnEmail() throws IntentFilter.MalformedMimeTypeException {
        IntentFilter mail = new IntentFilter(Intent.ACTION_SEND);
        // addDataType throws a checked exception for a malformed type, hence the throws clause on
        // the test.
        mail.addDataType("plain/text");
        TestApps.addActivity("com.example.mail", mail);

        Intent chooser = tap("Feedback");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The app wraps the e-mail in a chooser; the e-mail intent itself travels as the chooser's
        // EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"feedback@sample.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Send feedback : App Locker", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(View.GONE, prompt.getVisibility());
    }

    /** Taps the prompt's button with the given text; returns the activity it starts. */
    private Intent tap(String text) {
        // Drops earlier starts, such as those made while MainActivity launched, so the returned
        // intent is the one this tap started.
        shadowOf(app).clearNextStartedActivities();
        find(prompt, text).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Depth-first in child order; returns the first Button whose text equals the given text, or
     * null if none matches. contentEquals compares the CharSequence directly, without converting
     * it to a String.
     */
    private static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = find(((ViewGroup) view).getChildAt(i), text);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
