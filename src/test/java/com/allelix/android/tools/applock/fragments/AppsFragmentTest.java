/*
 * Opens MainActivity with a passcode set and the accessibility service on, lets the app list load,
 * and reads its rows. Header rows carry a label view; app rows carry an app name and a lock icon.
 * Lock state is arranged and checked through the repository from ServiceLocator, keyed by package
 * name only. Rows are tapped through the RecyclerView's view holders. Each step that changes the
 * list is followed by a second of looper time, so the reload or dialog has arrived before rows are
 * read.
 */
package com.allelix.android.tools.applock.fragments;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.TestApps;
import com.allelix.android.tools.applock.activities.MainActivity;
import com.allelix.android.tools.applock.b.AppInfo;
import com.allelix.android.tools.applock.core.AppListRepository;
import com.allelix.android.tools.applock.injection.ServiceLocator;
import com.allelix.android.tools.applock.receivers.UninstallAdminReceiver;
import com.github.orangegangsters.lollipin.lib.managers.AppLock;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app list as MainActivity shows it (with AppLoadTask's header rules), locking and unlocking by
 * tapping a row, also the Settings app under uninstall protection, and the ad slot.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsFragmentTest {

    private static final String SETTINGS = "com.android.settings";
    /**
     * The icons a row shows for locked and unlocked apps; lockIcon results are compared against
     * them.
     */
    private static final IIcon LOCKED = GoogleMaterial.Icon.gmd_lock;
    private static final IIcon OPEN = GoogleMaterial.Icon.gmd_lock_open;

    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // A stored passcode and the enabled service keep MainActivity from opening the new-PIN and
        // settings screens. Launch then starts only its own lock screen, and the list loads behind
        // it.
        LockManager.getInstance().getAppLock().setPasscode("1234");
        TestApps.enableService();
        TestApps.runBackgroundWorkInline();
    }

    @Test
    public void listShowsLockedAppsFirstThenTheOthersByLabel() {
        TestApps.install("com.example.cherry", "Cherry");
        TestApps.install("com.example.mail", "Mail");
        TestApps.install("com.example.banana", "banana");
        // Only Mail is locked, so the other two land under the Unlocked header.
        setLocked("com.example.mail", true);

        start();

        // only the PIN screen of the app's own lock comes up
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra(AppLock.EXTRA_APP_LOCK, false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Headers show their counts. banana comes before Cherry although a plain String compare
        // puts capital C first, so labels are sorted without regard to case.
        assertEquals(asList("Locked 1", "Mail", "Unlocked 2", "banana", "Cherry"), rows());
        assertEquals(LOCKED, lockIcon("Mail"));
        assertEquals(OPEN, lockIcon("banana"));
        // The empty-list text hides once any app is listed.
        assertEquals(View.GONE, activity.findViewById(R.id.text_empty_list).getVisibility());
    }

    @Test
    public void emptyListSaysSoAndPullToRefreshLoadsNewApps() {
        start();
        TextView empty = (TextView) activity.findViewById(R.id.text_empty_list);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No apps found", empty.getText().toString());

        TestApps.install("com.example.mail", "Mail");
        // The app installed after the first load appears only after the refresh.
        refresh();

        assertEquals(asList("Locked 0", "Unlocked 1", "Mail"), rows());
        assertEquals(View.GONE, empty.getVisibility());
        // The refresh ends with the spinner turned off.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).isRefreshing());
    }

    @Test
    public void headersWhenAllOrNoAppsAreLocked() {
        TestApps.install("com.example.mail", "Mail");
        TestApps.install("com.example.camera", "Camera");
        setLocked("com.example.mail", true);
        setLocked("com.example.camera", true);
        start();
        // Both headers always appear; a header gets count 0 when every app sits on the other side.
        assertEquals(asList("Locked 2", "Camera", "Mail", "Unlocked 0"), rows());

        setLocked("com.example.mail", false);
        setLocked("com.example.camera", false);
        refresh();
        assertEquals(asList("Locked 0", "Unlocked 2", "Camera", "Mail"), rows());
    }

    @Test
    public void adSlotStaysEmptyWhenTheAdServiceHasNoFill() {
        TestApps.install("com.example.mail", "Mail");
        TestApps.install("com.example.camera", "Camera");
        setLocked("com.example.mail", true);
        start();
        // Ten seconds of looper time run everything scheduled so far, as the idle check below
        // confirms.
        TestApps.idle(10000);

        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // No position uses the ad item type, and the rows are exactly the headers and apps.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertNotEquals(R.id.adapter_item_type_app_native_ad, list.getAdapter().getItemViewType(i));
        }
        assertEquals(asList("Locked 1", "Mail", "Unlocked 1", "Camera"), rows());
    }

    @Test
    public void tappingARowLocksAndUnlocksTheApp() {
        TestApps.install("com.example.mail", "Mail");
        start();

        tap("Mail");
        assertEquals(LOCKED, lockIcon("Mail"));
        // The repository reflects the tap, not only the row icon.
        assertTrue(newRepository().isLocked("com.example.mail"));

        tap("Mail");
        assertEquals(OPEN, lockIcon("Mail"));
        assertFalse(newRepository().isLocked("com.example.mail"));
    }

    /** AppLockAdapter.toggleLock and UninstallLock.canUnlock: only the Settings app under protection asks. */
    @Test
    public void settingsAppAsksBeforeUnlockWhileUninstallProtectionIsOn() {
        // The shadow marks UninstallAdminReceiver as an active device admin, which is the
        // protection state the dialog depends on.
        ComponentName admin = new ComponentName(context, UninstallAdminReceiver.class);
        DevicePolicyManager devicePolicy = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(devicePolicy).setActiveAdmin(admin);
        TestApps.install(SETTINGS, "Settings");
        TestApps.install("com.example.mail", "Mail");
        setLocked(SETTINGS, true);
        setLocked("com.example.mail", true);
        start();

        // A locked app other than Settings unlocks at once, with no dialog.
        tap("Mail");
        assertEquals(OPEN, lockIcon("Mail"));
        assertNull(ShadowDialog.getLatestDialog());

        // Tapping Settings only opens the dialog; the app stays locked until the user confirms.
        tap("Settings");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Settings has to stay locked while App Locker is protected from uninstall. "
                        + "Unlock Settings and turn the protection off?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Button unlock = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Unlock Settings and disable", unlock.getText().toString());
        assertEquals(LOCKED, lockIcon("Settings"));
        assertTrue(newRepository().isLocked(SETTINGS));

        // Confirming unlocks Settings and deactivates the admin.
        unlock.performClick();
        TestApps.idle(1000);
        assertFalse(dialog.isShowing());
        assertEquals(OPEN, lockIcon("Settings"));
        assertFalse(newRepository().isLocked(SETTINGS));
        assertFalse(devicePolicy.isAdminActive(admin));

        // With the admin gone, Settings locks and unlocks by tap like any app. The latest dialog
        // is still the first one, so no new dialog came up.
        tap("Settings");
        tap("Settings");
        assertEquals(OPEN, lockIcon("Settings"));
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    private void start() {
        // The second of idling lets the list load before the RecyclerView is fetched.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApps.idle(1000);
        list = (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    private void refresh() {
        // SwipeRefreshLayout keeps its listener in a private field named mListener. Calling it
        // directly does what a pull gesture would, and it only works while the support library
        // keeps that field name.
        SwipeRefreshLayout.OnRefreshListener listener =
                ReflectionHelpers.getField(activity.findViewById(R.id.swipe_refresh), "mListener");
        listener.onRefresh();
        TestApps.idle(1000);
    }

    private static AppListRepository newRepository() {
        // Looked up on each call, so lock state is read through the locator rather than from the
        // adapter.
        return ServiceLocator.getRepositoryComponent(RuntimeEnvironment.getApplication()).getAppRepository();
    }

    private static void setLocked(String packageName, boolean locked) {
        AppInfo app = new AppInfo();
        // Only the package name is set; lock and unlock find the app by it alone.
        app.setPackageName(packageName);
        if (locked) {
            newRepository().lock(app);
        } else {
            newRepository().unlock(app);
        }
    }

    /** The texts of the rows, top to bottom: header labels and app labels. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every position must be laid out, or findViewHolderForAdapterPosition returns null;
            // the short lists here fit on screen.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView text = row.findViewById(R.id.app_name);
            // Header rows have no app_name view and fall back to their label view.
            rows.add((text != null ? text : (TextView) row.findViewById(R.id.label)).getText().toString());
        }
        return rows;
    }

    private View row(String label) {
        // The label must be present: indexOf gives -1 otherwise and no holder is found. With
        // duplicate labels, the first row wins.
        return list.findViewHolderForAdapterPosition(rows().indexOf(label)).itemView;
    }

    private IIcon lockIcon(String label) {
        ImageView icon = row(label).findViewById(R.id.lock_status);
        // The lock icon's drawable is an IconicsDrawable, which reports the icon it draws.
        return ((IconicsDrawable) icon.getDrawable()).getIcon();
    }

    private void tap(String label) {
        row(label).performClick();
        // Waits for the tap's effects, such as the list update or the dialog, before the caller
        // reads them.
        TestApps.idle(1000);
    }
}
