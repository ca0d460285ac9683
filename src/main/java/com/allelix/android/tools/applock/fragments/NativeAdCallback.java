/*
 * Once the ad becomes active, inserts a native ad row into the fragment's adapter at the
 * inserter's position, using its ad loader.
 */
package com.allelix.android.tools.applock.fragments;

import com.allelix.android.tools.applock.adapters.AppNativeAdItem;

import app.androidutils.ActiveCallback;

class NativeAdCallback implements ActiveCallback {
    final NativeAdInserter holder;

    NativeAdCallback(NativeAdInserter holder) {
        this.holder = holder;
    }

    @Override
    public void onActive() {
        // Reads position and adLoader from the holder when the callback fires, not when it was
        // created.
        holder.fragment.adapter.add(holder.position,
                new AppNativeAdItem(holder.adLoader));
    }
}
