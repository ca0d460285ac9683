/*
 * Puts one nativeAd object into the app list as its own row type, with its own layout and holder
 * factory, so it can sit among the app rows. bindView fills the title, subtitle, icon,
 * call-to-action and social-context views with values returned by the nativeAd object. It then
 * hands that object the whole row view.
 */
package com.allelix.android.tools.applock.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelix.android.tools.applock.R;
import com.facebook.ads.o;

import java.util.List;

public class AppNativeAdItem extends com.mikepenz.fastadapter.items.AbstractItem {

    private static final com.mikepenz.fastadapter.utils.ViewHolderFactory viewHolderFactory = new AppNativeAdItemViewHolderFactory();

    private final o nativeAd;

    public AppNativeAdItem(o nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public int getType() {
        return R.id.adapter_item_type_app_native_ad;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.native_ad_item_app;
    }

    @Override
    public com.mikepenz.fastadapter.utils.ViewHolderFactory getFactory() {
        return viewHolderFactory;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        // The cast holds because getFactory only builds AppNativeAdItemViewHolder for this item.
        bindView((AppNativeAdItemViewHolder) viewHolder, list);
    }

    public void bindView(AppNativeAdItemViewHolder viewHolder, List list) {
        super.bindView(viewHolder, list);
        viewHolder.title.setText(nativeAd.e());
        viewHolder.subtitle.setText(nativeAd.f());
        com.facebook.ads.o.a(nativeAd.c(), viewHolder.icon);
        viewHolder.cta.setText(nativeAd.g());
        viewHolder.socialContext.setText(nativeAd.h());

        // Gets the whole row only after its child views are filled, not just a single child.
        nativeAd.a(viewHolder.itemView);
    }

    public static class AppNativeAdItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.native_ad_title) TextView title;
        @BindView(R.id.native_ad_subtitle) TextView subtitle;
        @BindView(R.id.native_ad_icon) ImageView icon;
        @BindView(R.id.native_ad_social_context) TextView socialContext;
        @BindView(R.id.native_ad_cta) TextView cta;

        public AppNativeAdItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
