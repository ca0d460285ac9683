package com.allelix.android.tools.applock.adapters;

import butterknife.Unbinder;

public final class AppItem$AppViewHolder_ViewBinder implements butterknife.a.g<AppItem.AppViewHolder> {

    @Override
    public Unbinder a(butterknife.a.c finder, AppItem.AppViewHolder target, Object source) {
        return new AppItemUnbinder(target, finder, source);
    }
}
