/*
 * Shows app rows and toggles their lock state on click. Tapping a locked app unlocks it when the
 * UninstallLock allows it; otherwise a dialog asks before disabling that lock and unlocking.
 * Tapping an unlocked app locks it. Every tap logs an analytics event that names the branch taken.
 */
package com.allelix.android.tools.applock.adapters;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.core.AppListRepository;
import com.allelix.android.tools.applock.core.UninstallLock;

import app.logging.AnalyticsLogger;

import java.util.Locale;

public class AppLockAdapter extends com.mikepenz.fastadapter.commons.adapters.FastItemAdapter {

    final AppListRepository appManager;
    final UninstallLock lockChecker;
    private final AnalyticsLogger tracker;

    public AppLockAdapter(AppListRepository appManager, UninstallLock lockChecker, AnalyticsLogger tracker) {
        this.appManager = appManager;
        this.lockChecker = lockChecker;
        this.tracker = tracker;

        // Items are made selectable, and clicks go to AppItemClickListener, which calls back into
        // toggleLock.
        withSelectable(true);
        withOnClickListener(new AppItemClickListener(this));
    }

    private void showUnlockDialog(Context context, AppItem item, int position) {
        // The message template is filled with the app label, this app's own name, and then the
        // label again, in that argument order.
        String msg = String.format(
            Locale.getDefault(),
            context.getString(R.string.app_must_be_locked),
            item.appInfo.getLabel(),
            context.getString(R.string.app_name),
            item.appInfo.getLabel()
        );

        String btnText = String.format(
            Locale.getDefault(),
            context.getString(R.string.unlock_and_disable),
            item.appInfo.getLabel()
        );

        new AlertDialog.Builder(context)
            .setIcon(new com.mikepenz.iconics.IconicsDrawable(context, com.mikepenz.community_material_typeface_library.CommunityMaterial.Icon.cmd_alert))
            .setTitle(R.string.alert)
            .setMessage(msg)
            .setPositiveButton(btnText, new UnlockConfirmListener(this, item, position))
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show();
    }

    /**
     * Always returns true, so the click counts as handled even when only the dialog was shown.
     * When the lock state changes here, the row is redrawn through notifyAdapterItemChanged at the
     * given position. On the dialog path that redraw happens later, in UnlockConfirmListener.
     */
    boolean toggleLock(View view, AppItem item, int position) {
        String eventName;

        if (item.appInfo.isLocked()) {
            if (lockChecker.canUnlock(item.appInfo)) {
                this.appManager.unlock(item.appInfo);
                notifyAdapterItemChanged(position);
                eventName = "unlock_application";
            } else {
                showUnlockDialog(view.getContext(), item, position);
                eventName = "unlock_setting_with_admin_enabled";
            }
        } else {
            this.appManager.lock(item.appInfo);
            notifyAdapterItemChanged(position);
            eventName = "lock_application";
        }

        tracker.logEvent(eventName);

        return true;
    }

}
