/*
 * Lets ButterKnife bind an app row's holder by handing the work to AppItemUnbinder, whose
 * constructor looks up the three views and whose unbind clears them again.
 */
package com.allelix.android.tools.applock.adapters;

import butterknife.Unbinder;

public final class AppItem$AppViewHolder_ViewBinder implements butterknife.internal.ViewBinder<AppItem.AppViewHolder> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, AppItem.AppViewHolder target, Object source) {
        return new AppItemUnbinder(target, finder, source);
    }
}
