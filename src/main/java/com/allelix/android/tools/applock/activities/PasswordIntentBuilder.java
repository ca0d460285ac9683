package com.allelix.android.tools.applock.activities;

import android.content.Context;
import android.content.Intent;

public final class PasswordIntentBuilder {

    private String packageName;

    public Intent build(Context context) {
        Intent intent = new Intent(context, EnterPasswordActivity.class);
        intent.putExtra("packageName", packageName);
        return intent;
    }

    public PasswordIntentBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

}
