package com.allelix.android.tools.applock.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Creates the holder for app rows. create returns the typed AppViewHolder as a plain ViewHolder,
 * and AppItem casts it back when binding.
 */
final class AppItemViewHolderFactory implements com.mikepenz.fastadapter.utils.ViewHolderFactory {
    public AppItem.AppViewHolder createViewHolder(View view) {
        return new AppItem.AppViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder create(View view) {
        return createViewHolder(view);
    }
}
