package com.allelix.android.tools.applock.adapters;

import android.support.v7.widget.fh;
import android.view.View;

final class AppNativeAdItemViewHolderFactory implements com.mikepenz.a.c.c {
    public AppNativeAdItem.AppNativeAdItemViewHolder createViewHolder(View view) {
        return new AppNativeAdItem.AppNativeAdItemViewHolder(view);
    }

    @Override
    public fh b(View view) {
        return createViewHolder(view);
    }
}
