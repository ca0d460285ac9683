package com.allelix.android.tools.applock.adapters;

import android.support.v7.widget.fh;
import android.view.View;

final class AppItemViewHolderFactory implements com.mikepenz.a.c.c {
    public AppItem.AppViewHolder createViewHolder(View view) {
        return new AppItem.AppViewHolder(view);
    }

    @Override
    public fh b(View view) {
        return createViewHolder(view);
    }
}
