package com.allelix.android.tools.applock.adapters;

import android.widget.TextView;

import butterknife.Unbinder;

import com.allelix.android.tools.applock.R;

public class HeaderItemUnbinder implements Unbinder {
    protected HeaderItem.HeaderItemViewHolder holder;

    public HeaderItemUnbinder(HeaderItem.HeaderItemViewHolder target, butterknife.a.c finder, Object object) {
        this.holder = target;
        target.label = (TextView) finder.a(object, R.id.label, "field 'label'", TextView.class);
    }
}
