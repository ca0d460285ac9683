/*
 * Wires and unwires an app row holder's views. The constructor looks each one up by id and type as
 * a required view through the finder, and unbind sets them back to null.
 */
package com.allelix.android.tools.applock.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.allelix.android.tools.applock.R;

public class AppItemUnbinder implements Unbinder {
    protected AppItem.AppViewHolder holder;

    public AppItemUnbinder(AppItem.AppViewHolder holder, butterknife.internal.Finder finder, Object object) {
        this.holder = holder;
        holder.appIcon = finder.findRequiredViewAsType(object, R.id.app_icon, "field 'appIcon'", ImageView.class);
        holder.appName = finder.findRequiredViewAsType(object, R.id.app_name, "field 'appName'", TextView.class);
        holder.lockStatus = finder.findRequiredViewAsType(object, R.id.lock_status, "field 'lockStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        AppItem.AppViewHolder holder = this.holder;
        // A second unbind fails here, because the first one already cleared the holder reference.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        holder.appIcon = null;
        holder.appName = null;
        holder.lockStatus = null;

        // This is cleared last, so any repeat call is caught by the check above.
        this.holder = null;
    }
}
