package com.allelix.android.tools.applock.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.allelix.android.tools.applock.R;

public class AppItemUnbinder implements Unbinder {
    protected AppItem.AppViewHolder holder;

    public AppItemUnbinder(AppItem.AppViewHolder holder, butterknife.a.c finder, Object object) {
        this.holder = holder;
        holder.appIcon = (ImageView) finder.a(object, R.id.app_icon, "field 'appIcon'", ImageView.class);
        holder.appName = (TextView) finder.a(object, R.id.app_name, "field 'appName'", TextView.class);
        holder.lockStatus = (ImageView) finder.a(object, R.id.lock_status, "field 'lockStatus'", ImageView.class);
    }
}
