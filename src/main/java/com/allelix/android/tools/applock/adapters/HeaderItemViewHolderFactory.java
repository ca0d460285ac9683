/*
 * Creates header holders. create returns the typed HeaderItemViewHolder as a plain ViewHolder, and
 * HeaderItem casts it back in bindView.
 */
package com.allelix.android.tools.applock.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class HeaderItemViewHolderFactory implements com.mikepenz.fastadapter.utils.ViewHolderFactory {
    public HeaderItem.HeaderItemViewHolder createViewHolder(View view) {
        return new HeaderItem.HeaderItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder create(View view) {
        return createViewHolder(view);
    }
}
