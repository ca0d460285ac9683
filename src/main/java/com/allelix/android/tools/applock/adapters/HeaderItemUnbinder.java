/*
 * Looks up the header's label as a required TextView on construction and sets it back to null on
 * unbind. A second unbind throws, because the holder reference is already cleared by then.
 */
package com.allelix.android.tools.applock.adapters;

import android.widget.TextView;

import butterknife.Unbinder;

import com.allelix.android.tools.applock.R;

public class HeaderItemUnbinder implements Unbinder {
    protected HeaderItem.HeaderItemViewHolder holder;

    public HeaderItemUnbinder(HeaderItem.HeaderItemViewHolder target, butterknife.internal.Finder finder, Object object) {
        this.holder = target;
        target.label = finder.findRequiredViewAsType(object, R.id.label, "field 'label'", TextView.class);
    }

    @Override
    public void unbind() {
        HeaderItem.HeaderItemViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        holder.label = null;

        this.holder = null;
    }
}
