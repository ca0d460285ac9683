/*
 * Carries the locked app's package name to the locker activity as the "packageName" intent extra:
 * createIntent writes it and readPackageName copies it back onto the activity's field.
 */
package com.allelix.android.tools.applock.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class LockerIntentBuilder {

    private String packageName;

    public static void readPackageName(Intent startedIntent, LockerActivity target) {
        Bundle extras = startedIntent.getExtras();
        if (extras.containsKey("packageName")) {
            target.packageName = (String) extras.get("packageName");
        } else target.packageName = null;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LockerActivity.class);
        intent.putExtra("packageName", packageName);
        return intent;
    }

    public LockerIntentBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

}
