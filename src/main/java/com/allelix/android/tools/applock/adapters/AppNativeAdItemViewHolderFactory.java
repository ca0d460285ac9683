package com.allelix.android.tools.applock.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Creates holders for ad rows. create exposes the typed AppNativeAdItemViewHolder as a plain
 * ViewHolder, and AppNativeAdItem casts it back when it binds.
 */
final class AppNativeAdItemViewHolderFactory implements com.mikepenz.fastadapter.utils.ViewHolderFactory {
    public AppNativeAdItem.AppNativeAdItemViewHolder createViewHolder(View view) {
        return new AppNativeAdItem.AppNativeAdItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder create(View view) {
        return createViewHolder(view);
    }
}
