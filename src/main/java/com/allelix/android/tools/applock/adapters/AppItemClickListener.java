package com.allelix.android.tools.applock.adapters;

import android.view.View;

import com.mikepenz.a.n;

class AppItemClickListener implements com.mikepenz.a.h<com.mikepenz.a.b.a_2> {

    final AppLockAdapter adapter;

    AppItemClickListener(AppLockAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean a(View popupView, n appItemNAdapter,
                     com.mikepenz.a.b.a_2 appItem, int position) {
        if (appItem instanceof AppItem) {
            return adapter.toggleLock(popupView, (AppItem) appItem, position);
        }

        return false;
    }

}
