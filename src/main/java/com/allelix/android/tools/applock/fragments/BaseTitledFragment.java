package com.allelix.android.tools.applock.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.t;

import com.allelix.android.tools.applock.R;

abstract class BaseTitledFragment extends t {
    private int accentColor;

    protected Drawable createIcon(com.mikepenz.b.a.a_2 icon) {
        return new com.mikepenz.b.a_2(k(), icon)
                .a(accentColor);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        // Set themed styles for icons
        accentColor = com.mikepenz.materialize.a.a_2.a(k(), R.attr.colorAccent);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        // Set fragment title
        l().setTitle(getTitle());
    }

    protected abstract String getTitle();
}
