/*
 * Checks two settings rows on a real SettingsActivity. The lock-new-apps switch and its row read
 * and write the LockNewAppPref from the service locator, and the language chooser recreates the
 * activity in German. The German test changes both the JVM default locale and the application's
 * resource configuration. setUp records the default locale and tearDown restores it, so later
 * tests run in English again.
 */
package com.allelix.android.tools.applock.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.activities.SettingsActivity;
import com.allelix.android.tools.applock.injection.ServiceLocator;
import com.allelix.android.tools.applock.newapp.LockNewAppPref;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "lock new apps" switch shows and stores its preference. Choosing German reloads the
 * settings screen in German, and the choice is kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private Application app;
    /**
     * Default locale at the start of each test, restored in tearDown.
     */
    private Locale defaultLocale;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        defaultLocale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        setLocale(defaultLocale);
    }

    @Test
    public void lockNewAppsSwitchShowsAndStoresThePreference() {
        // This is the same preference instance the activity reads. It starts on, so this toggle
        // turns it off before the activity exists, and the first assertion shows that the switch
        // loads the stored state.
        LockNewAppPref pref = ServiceLocator.getNewAppPrefComponent(app).getPref();
        pref.toggle();
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        CompoundButton toggle = (CompoundButton) activity.findViewById(R.id.switch_lock_notification);
        assertFalse(toggle.isChecked());

        // A click on the switch itself writes through to the preference.
        toggle.performClick();
        assertTrue(pref.isEnabled());

        activity.findViewById(R.id.layout_notification).performClick(); // the row flips it too
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes the next click only then
        assertFalse(pref.isEnabled());
        // The row click flips both the stored value and the switch's checked state.
        assertFalse(toggle.isChecked());
    }

    @Test
    public void choosingGermanReloadsSettingsInGermanAndKeepsIt() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        assertEquals("Settings", activity.getTitle().toString());
        assertEquals("English", selectedLanguage(activity));

        activity.findViewById(R.id.layout_language).performClick();
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Exactly two choices, English first and Deutsch second; the click on position 1 below
        // relies on this order.
        assertEquals(2, languages.getAdapter().getCount());
        assertEquals("English", languages.getAdapter().getItem(0).toString());
        assertEquals("Deutsch", languages.getAdapter().getItem(1).toString());
        // Clicks position 1 with id 1, which is Deutsch; idling the main looper then lets the
        // recreation that follows run.
        languages.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // The controller now returns the recreated activity, which is why the old reference is
        // compared against it.
        SettingsActivity reloaded = controller.get();
        assertNotSame("recreated", activity, reloaded);
        assertEquals("Einstellungen", reloaded.getTitle().toString());
        assertEquals("Deutsch", selectedLanguage(reloaded));

        // a new start of the app: its resources are in the device language again
        setLocale(Locale.ENGLISH);
        // A fresh activity over English resources still comes up in German, so the choice is
        // stored and applied again on start.
        SettingsActivity restarted = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("Einstellungen", restarted.getTitle().toString());
        assertEquals("Deutsch", selectedLanguage(restarted));
    }

    private static String selectedLanguage(SettingsActivity activity) {
        return ((TextView) activity.findViewById(R.id.selected_language)).getText().toString();
    }

    /**
     * Sets both the JVM default and the application's resource configuration, because resources
     * resolve strings from the configuration. The configuration is copied before the locale is
     * changed, so its other fields keep their values.
     */
    private void setLocale(Locale locale) {
        Locale.setDefault(locale);
        Resources resources = app.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
