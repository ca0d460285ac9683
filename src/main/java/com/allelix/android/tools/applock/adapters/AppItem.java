/*
 * Shows one installed app as a list row with its icon, label and lock state. The shared factory
 * builds the holder for the item_app layout, and ButterKnife fills its views. bindView then copies
 * data from the AppInfo into those views. Lock icons come from a static cache keyed by the lock
 * state, so every row reuses one drawable for locked and one for unlocked.
 */
package com.allelix.android.tools.applock.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.b.AppInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppItem extends com.mikepenz.fastadapter.items.AbstractItem {

    private static final com.mikepenz.fastadapter.utils.ViewHolderFactory viewHolderFactory = new AppItemViewHolderFactory();
    // Lock status icons, cached per lock state
    private static final Map drawableCache = new HashMap();

    final AppInfo appInfo;

    public AppItem(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * Builds the icon the first time each state is requested: a closed lock tinted with the
     * theme's accent colour when locked, or an open lock in the light disabled colour otherwise.
     * The cache is static, so the colour resolved from the first context used is kept for all
     * later calls.
     */
    private Drawable lockIcon(Context context, boolean showLockIcon) {
        Drawable drawable = (Drawable) drawableCache.get(showLockIcon);

        if (drawable == null) {
            com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon icon;
            int color;
            if (showLockIcon) {
                icon = com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_lock;
                color = com.mikepenz.materialize.util.UIUtils.getThemeColor(context, R.attr.colorAccent);
            } else {
                icon = com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_lock_open;
                color = android.support.v4.content.ContextCompat.getColor(context, R.color.md_light_disabled);
            }

            drawable = new com.mikepenz.iconics.IconicsDrawable(context, icon).color(color);
            drawableCache.put(showLockIcon, drawable);
        }

        return drawable;
    }

    @Override
    public int getType() {
        return R.id.adapter_item_type_app;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_app;
    }

    @Override
    public com.mikepenz.fastadapter.utils.ViewHolderFactory getFactory() {
        return viewHolderFactory;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        // The list passes a plain ViewHolder, and the cast relies on getFactory building an
        // AppViewHolder for this item type.
        bindView((AppViewHolder) viewHolder, list);
    }

    public void bindView(AppViewHolder viewHolder, List list) {
        super.bindView(viewHolder, list);
        viewHolder.appIcon.setImageDrawable(appInfo.getIcon());
        viewHolder.appName.setText(appInfo.getLabel());
        viewHolder.lockStatus.setImageDrawable(lockIcon(viewHolder.lockStatus.getContext(), appInfo.isLocked()));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.app_icon) ImageView appIcon;
        @BindView(R.id.app_name) TextView appName;
        @BindView(R.id.lock_status) ImageView lockStatus;

        public AppViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
