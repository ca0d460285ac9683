/*
 * Lets ButterKnife bind a header holder by handing the work to HeaderItemUnbinder, which looks up
 * the single label view.
 */
package com.allelix.android.tools.applock.adapters;

import butterknife.Unbinder;

public final class HeaderItem$HeaderItemViewHolder_ViewBinder implements butterknife.internal.ViewBinder<HeaderItem.HeaderItemViewHolder> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, HeaderItem.HeaderItemViewHolder target, Object source) {
        return new HeaderItemUnbinder(target, finder, source);
    }
}
