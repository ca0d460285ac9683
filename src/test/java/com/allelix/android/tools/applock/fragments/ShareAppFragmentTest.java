/*
 * Opens the share screen from MainActivity's Share menu item and checks what each row starts:
 * invite, the social page rows and share. setUp runs background work inline and registers a
 * plain-text ACTION_SEND handler, so share intents have an app to resolve to; the page rows also
 * need a browser, which one test adds. click clears the application's started-activity queue
 * before each tap, so each result belongs to that tap alone. sent and sharedText unwrap the
 * ACTION_CHOOSER intent to the ACTION_SEND intent inside it.
 */
package com.allelix.android.tools.applock.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.androidutils.ViewIds;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.TestApps;
import com.allelix.android.tools.applock.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The share screen from the Share menu item: invite (Play services, else the share chooser),
 * the Twitter/Facebook/Google+ pages and sharing the link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAppFragmentTest {

    /**
     * Action the invite row starts once Play services can handle it; the test registers an
     * activity for it under the Play services package.
     */
    private static final String INVITE = "com.google.android.gms.appinvite.ACTION_APP_INVITE";

    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() throws IntentFilter.MalformedMimeTypeException {
        app = RuntimeEnvironment.getApplication();
        TestApps.runBackgroundWorkInline();
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        // Gives ACTION_SEND with text/plain an activity to resolve to, for the share and fallback
        // paths.
        TestApps.addActivity("com.example.messages", send);

        activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share));
        TestApps.idle(1000);
        // The title confirms the share screen is showing, not merely that the menu click was
        // handled.
        assertEquals("Share", activity.getTitle().toString());
    }

    @Test
    public void inviteUsesPlayServicesElseFallsBackToSharing() {
        String invite = "Try this app\nhttp://goo.gl/Qv9qgC";
        // The fallback text is the invite text followed by the app name and a store link built
        // from this package name.
        String fallback = invite + "\nApp Locker https://play.google.com/store/apps/details?id=" + app.getPackageName();
        // Without Play services installed, the invite row falls back to the share chooser with the
        // longer text.
        assertEquals(fallback, sharedText(click(ViewIds.invite_friends)));

        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        packageManager.installPackage(playServices);
        // The Play services package alone is not enough; with no activity for INVITE, the row
        // still shares.
        assertEquals("no invite screen: sharing", fallback, sharedText(click(ViewIds.invite_friends)));

        // Once an activity handles INVITE, the row starts it for a result instead and passes the
        // short text as the message.
        TestApps.addActivity("com.google.android.gms", new IntentFilter(INVITE));
        click(ViewIds.invite_friends);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(INVITE, started.intent.getAction());
        assertEquals(invite, started.intent.getCharSequenceExtra("com.google.android.gms.appinvite.MESSAGE"));
        // As with fragment request codes generally, only the low 16 bits hold the fragment's own
        // code, here 1.
        assertEquals(1, started.requestCode & 0xffff);
    }

    @Test
    public void pagesOpenInTheBrowserAndShareOffersTheLink() {
        // With no https ACTION_VIEW handler, the page rows start nothing, so click returns null.
        assertNull("no browser: nothing", click(ViewIds.twitter));

        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        TestApps.addActivity("com.example.browser", browser);
        assertPage("https://twitter.com/SamplePage", click(ViewIds.twitter));
        assertPage("https://www.facebook.com/sample.page", click(ViewIds.facebook));
        assertPage("https://plus.google.com/u/2/+SamplePage", click(ViewIds.google_plus));

        // The share row sends the short text without the store link and uses the app name as the
        // subject.
        Intent chooser = click(ViewIds.share);
        assertEquals("Try this app\nhttp://goo.gl/Qv9qgC", sharedText(chooser));
        assertEquals("App Locker", sent(chooser).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Taps a row of the share screen; returns the activity it starts, if any. */
    private Intent click(int id) {
        // Emptied first, so a tap that starts nothing returns null rather than an older intent.
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private static Intent sent(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent in EXTRA_INTENT.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        return sent;
    }

    private static String sharedText(Intent chooser) {
        return sent(chooser).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void assertPage(String url, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }
}
