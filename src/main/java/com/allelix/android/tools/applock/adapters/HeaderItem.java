/*
 * Base for section header rows that show one line of text. Subclasses only supply the label. The
 * item type, header layout and holder factory all come from here, so every header subclass shares
 * one view type and looks the same.
 */
package com.allelix.android.tools.applock.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelix.android.tools.applock.R;

import java.util.List;

public abstract class HeaderItem extends com.mikepenz.fastadapter.items.AbstractItem {

    private static final com.mikepenz.fastadapter.utils.ViewHolderFactory viewHolderFactory = new HeaderItemViewHolderFactory();

    private final String label;

    protected HeaderItem(String label) {
        this.label = label;
    }

    @Override
    public int getType() {
        return R.id.adapter_item_type_header;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_app_header;
    }

    @Override
    public com.mikepenz.fastadapter.utils.ViewHolderFactory getFactory() {
        return viewHolderFactory;
    }

    @Override
    public boolean isSelectable() {
        // Headers refuse selection, so the adapter's selectable mode applies only to the other
        // rows.
        return false;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        // The cast holds because getFactory builds a HeaderItemViewHolder for every header.
        bindView((HeaderItemViewHolder) viewHolder, list);
    }

    public void bindView(HeaderItemViewHolder viewHolder, List list) {
        super.bindView(viewHolder, list);
        viewHolder.label.setText(label);
    }

    public static class HeaderItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.label) TextView label;

        public HeaderItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
