/*
 * Feeds ACTION_PACKAGE_ADDED for one test package straight into PackageEventsReceiver, then reads
 * what the NotificationManager shadow holds. setUp installs the package under the label Game,
 * which the notification text uses. A fresh install posts one notification whose content intent is
 * a broadcast carrying the package; sending it and idling the main looper locks the package in the
 * repository. A replacement and a turned-off lock-new-apps preference each post none.
 */
package com.allelix.android.tools.applock.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.allelix.android.tools.applock.TestApps;
import com.allelix.android.tools.applock.injection.ServiceLocator;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * A newly installed app gets a "Lock X?" notification whose action locks X; updates and a
 * turned-off "lock new apps" post nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageEventsReceiverTest {

    /**
     * Package that both tests install and announce.
     */
    private static final String GAME = "com.example.game";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestApps.install(GAME, "Game");
    }

    @Test
    public void newInstallOffersToLockItAndTheNotificationLocksIt() throws PendingIntent.CanceledException {
        List<Notification> notifications = installed(false);
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        // The text is built from the app's label, not from its package name.
        assertEquals("Lock Game?", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        ShadowPendingIntent action = shadowOf(notification.contentIntent);
        assertTrue(action.isBroadcast());
        assertEquals("ab.applocker.intent.action.lock_app", action.getSavedIntent().getAction());
        assertEquals(GAME, action.getSavedIntent().getStringExtra("EXTRA_PACKAGE"));
        // The action is a broadcast with the lock action and the package in EXTRA_PACKAGE, and the
        // app stays unlocked until it is sent.
        assertFalse(isLocked(GAME));

        notification.contentIntent.send();
        // The broadcast is handled on the main looper, so idling it lets the lock happen before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isLocked(GAME));
    }

    @Test
    public void updatesAndTurnedOffLockNewAppsPostNothing() {
        // EXTRA_REPLACING set to true marks an update, which posts nothing.
        assertEquals("update", 0, installed(true).size());

        // The preference starts on, so one toggle turns it off, as the next line confirms.
        ServiceLocator.getNewAppPrefComponent(app).getPref().toggle();
        assertFalse(ServiceLocator.getNewAppPrefComponent(app).getPref().isEnabled());
        assertEquals("lock new apps off", 0, installed(false).size());
    }

    /** Delivers the system's broadcast of the install of GAME; returns the notifications posted. */
    private List<Notification> installed(boolean replacing) {
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + GAME));
        added.putExtra(Intent.EXTRA_REPLACING, replacing);
        // directly: Robolectric registers manifest receivers without their <data> scheme, so
        // sendBroadcast would not match this intent's package: Uri
        new PackageEventsReceiver().onReceive(app, added);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns every notification posted so far, not only those from this call; in the second
        // test each call posts none, so the two counts stay separate.
        return shadowOf(manager).getAllNotifications();
    }

    private boolean isLocked(String packageName) {
        return ServiceLocator.getRepositoryComponent(app).getAppRepository().isLocked(packageName);
    }
}
