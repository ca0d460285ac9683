package com.allelix.android.tools.applock.activities;

import android.view.View;

class ForgotClickListener implements View.OnClickListener {

    final EnterPasswordActivity activity;

    ForgotClickListener(EnterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.forgot();
    }
}
