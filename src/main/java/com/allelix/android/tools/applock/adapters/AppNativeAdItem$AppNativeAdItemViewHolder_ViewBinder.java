/*
 * Lets ButterKnife bind an ad row's holder by handing the work to AppNativeAdItemUnbinder, which
 * looks up the five views and later clears them.
 */
package com.allelix.android.tools.applock.adapters;

import butterknife.Unbinder;

public final class AppNativeAdItem$AppNativeAdItemViewHolder_ViewBinder implements butterknife.internal.ViewBinder<AppNativeAdItem.AppNativeAdItemViewHolder> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, AppNativeAdItem.AppNativeAdItemViewHolder target, Object source) {
        return new AppNativeAdItemUnbinder(target, finder, source);
    }
}
