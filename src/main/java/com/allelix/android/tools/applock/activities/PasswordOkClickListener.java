package com.allelix.android.tools.applock.activities;

import android.view.View;

class PasswordOkClickListener implements View.OnClickListener {

    final EnterPasswordActivity activity;

    PasswordOkClickListener(EnterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }
}
