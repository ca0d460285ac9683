package com.allelix.android.tools.applock.adapters;

import android.view.View;

import com.mikepenz.fastadapter.IAdapter;

/**
 * Passes list clicks to the adapter's lock toggle, but only for app rows. Clicks on any other item
 * return false, so the click is not reported as consumed.
 */
class AppItemClickListener implements com.mikepenz.fastadapter.FastAdapter.OnClickListener<com.mikepenz.fastadapter.items.AbstractItem> {

    final AppLockAdapter adapter;

    AppItemClickListener(AppLockAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onClick(View view, IAdapter itemAdapter,
                     com.mikepenz.fastadapter.items.AbstractItem appItem, int position) {
        if (appItem instanceof AppItem) {
            return adapter.toggleLock(view, (AppItem) appItem, position);
        }

        return false;
    }

}
