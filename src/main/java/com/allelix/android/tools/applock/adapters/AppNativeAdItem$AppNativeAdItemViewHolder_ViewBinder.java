package com.allelix.android.tools.applock.adapters;

import butterknife.Unbinder;

public final class AppNativeAdItem$AppNativeAdItemViewHolder_ViewBinder implements butterknife.a.g<AppNativeAdItem.AppNativeAdItemViewHolder> {

    @Override
    public Unbinder a(butterknife.a.c finder, AppNativeAdItem.AppNativeAdItemViewHolder target, Object source) {
        return new AppNativeAdItemUnbinder(target, finder, source);
    }
}
