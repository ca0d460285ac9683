/*
 * Wires and unwires an ad row holder's five views. The constructor looks each one up as a required
 * view of the expected type, so a layout missing one of these ids fails during binding. unbind
 * sets every field to null and then drops the holder reference.
 */
package com.allelix.android.tools.applock.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.allelix.android.tools.applock.R;

public class AppNativeAdItemUnbinder implements Unbinder {
    protected AppNativeAdItem.AppNativeAdItemViewHolder holder;

    public AppNativeAdItemUnbinder(AppNativeAdItem.AppNativeAdItemViewHolder holder, butterknife.internal.Finder finder, Object object) {
        this.holder = holder;
        holder.title = finder.findRequiredViewAsType(object, R.id.native_ad_title, "field 'title'", TextView.class);
        holder.subtitle = finder.findRequiredViewAsType(object, R.id.native_ad_subtitle, "field 'subtitle'", TextView.class);
        holder.icon = finder.findRequiredViewAsType(object, R.id.native_ad_icon, "field 'icon'", ImageView.class);
        // cta is looked up before socialContext, which is not the holder's field order; the
        // lookups depend only on ids, so the order has no effect.
        holder.cta = finder.findRequiredViewAsType(object, R.id.native_ad_cta, "field 'cta'", TextView.class);
        holder.socialContext = finder.findRequiredViewAsType(object, R.id.native_ad_social_context, "field 'socialContext'", TextView.class);
    }

    @Override
    public void unbind() {
        AppNativeAdItem.AppNativeAdItemViewHolder holder = this.holder;
        // Throws on a second call, because the first call set holder to null.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        holder.title = null;
        holder.subtitle = null;
        holder.icon = null;
        holder.cta = null;
        holder.socialContext = null;

        this.holder = null;
    }
}
