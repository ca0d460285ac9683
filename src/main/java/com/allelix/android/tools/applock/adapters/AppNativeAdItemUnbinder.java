package com.allelix.android.tools.applock.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.allelix.android.tools.applock.R;

public class AppNativeAdItemUnbinder implements Unbinder {
    protected AppNativeAdItem.AppNativeAdItemViewHolder holder;

    public AppNativeAdItemUnbinder(AppNativeAdItem.AppNativeAdItemViewHolder holder, butterknife.a.c finder, Object object) {
        this.holder = holder;
        holder.title = (TextView) finder.a(object, R.id.native_ad_title, "field 'title'", TextView.class);
        holder.subtitle = (TextView) finder.a(object, R.id.native_ad_subtitle, "field 'subtitle'", TextView.class);
        holder.icon = (ImageView) finder.a(object, R.id.native_ad_icon, "field 'icon'", ImageView.class);
        holder.cta = (TextView) finder.a(object, R.id.native_ad_cta, "field 'cta'", TextView.class);
        holder.socialContext = (TextView) finder.a(object, R.id.native_ad_social_context, "field 'socialContext'", TextView.class);
    }
}
