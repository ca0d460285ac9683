package com.allelix.android.tools.applock.adapters;

import android.support.v7.widget.fh;
import android.view.View;

final class HeaderItemViewHolderFactory implements com.mikepenz.a.c.c {
    public HeaderItem.HeaderItemViewHolder createViewHolder(View view) {
        return new HeaderItem.HeaderItemViewHolder(view);
    }

    @Override
    public fh b(View view) {
        return createViewHolder(view);
    }
}
