package com.allelix.android.tools.applock.adapters;

import android.support.v7.widget.fh;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelix.android.tools.applock.R;

import java.util.List;

public abstract class HeaderItem extends com.mikepenz.a.b.a_2 {

    private static final com.mikepenz.a.c.c viewHolderFactory = new HeaderItemViewHolderFactory();

    private final String label;

    protected HeaderItem(String label) {
        this.label = label;
    }

    @Override
    public int a() {
        return R.id.adapter_item_type_header;
    }

    @Override
    public int b() {
        return R.layout.item_app_header;
    }

    @Override
    public com.mikepenz.a.c.c c() {
        return viewHolderFactory;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public void a(fh viewHolder, List list) {
        a((HeaderItemViewHolder) viewHolder, list);
    }

    public void a(HeaderItemViewHolder viewHolder, List list) {
        super.a(viewHolder, list);
        viewHolder.label.setText(label);
    }

    public static class HeaderItemViewHolder extends fh {

        @BindView(R.id.label) TextView label;

        public HeaderItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.a(this, itemView);
        }

    }

}
