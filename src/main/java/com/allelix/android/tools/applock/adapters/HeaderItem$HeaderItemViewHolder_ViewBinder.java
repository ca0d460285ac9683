package com.allelix.android.tools.applock.adapters;

import butterknife.Unbinder;

public final class HeaderItem$HeaderItemViewHolder_ViewBinder implements butterknife.a.g<HeaderItem.HeaderItemViewHolder> {

    @Override
    public Unbinder a(butterknife.a.c finder, HeaderItem.HeaderItemViewHolder target, Object source) {
        return new HeaderItemUnbinder(target, finder, source);
    }
}
