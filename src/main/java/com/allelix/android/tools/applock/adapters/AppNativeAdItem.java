package com.allelix.android.tools.applock.adapters;

import android.support.v7.widget.fh;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelix.android.tools.applock.R;
import com.facebook.ads.o;

import java.util.List;

public class AppNativeAdItem extends com.mikepenz.a.b.a_2 {

    private static final com.mikepenz.a.c.c viewHolderFactory = new AppNativeAdItemViewHolderFactory();

    private final o nativeAd;

    public AppNativeAdItem(o nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public int a() {
        return R.id.adapter_item_type_app_native_ad;
    }

    @Override
    public int b() {
        return R.layout.native_ad_item_app;
    }

    @Override
    public com.mikepenz.a.c.c c() {
        return viewHolderFactory;
    }

    @Override
    public void a(fh viewHolder, List list) {
        a((AppNativeAdItemViewHolder) viewHolder, list);
    }

    public void a(AppNativeAdItemViewHolder viewHolder, List list) {
        super.a(viewHolder, list);
        viewHolder.title.setText(nativeAd.e());
        viewHolder.subtitle.setText(nativeAd.f());
        com.facebook.ads.o.a(nativeAd.c(), viewHolder.icon);
        viewHolder.cta.setText(nativeAd.g());
        viewHolder.socialContext.setText(nativeAd.h());

        nativeAd.a(viewHolder.a);
    }

    public static class AppNativeAdItemViewHolder extends fh {

        @BindView(R.id.native_ad_title) TextView title;
        @BindView(R.id.native_ad_subtitle) TextView subtitle;
        @BindView(R.id.native_ad_icon) ImageView icon;
        @BindView(R.id.native_ad_social_context) TextView socialContext;
        @BindView(R.id.native_ad_cta) TextView cta;

        public AppNativeAdItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.a(this, itemView);
        }

    }

}
