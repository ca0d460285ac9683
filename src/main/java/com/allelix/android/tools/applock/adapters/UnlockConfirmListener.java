/*
 * Runs when the dialog's unlock button is pressed. It disables the UninstallLock, unlocks the
 * row's app, then redraws the row at the position captured when the dialog was opened.
 */
package com.allelix.android.tools.applock.adapters;

import android.content.DialogInterface;

class UnlockConfirmListener implements DialogInterface.OnClickListener {

    final AppLockAdapter adapter;
    final AppItem item;
    final int position;

    UnlockConfirmListener(AppLockAdapter adapter, AppItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.lockChecker.disable();
        adapter.appManager.unlock(item.appInfo);
        adapter.notifyAdapterItemChanged(position);
    }

}
