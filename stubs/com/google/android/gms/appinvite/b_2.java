package com.google.android.gms.appinvite;

import android.content.Intent;

/** Stand-in for the Play services app invite intent builder. */
public class b_2 {

    private final Intent intent;

    public b_2(CharSequence title) {
        intent = new Intent("com.google.android.gms.appinvite.ACTION_APP_INVITE");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("com.google.android.gms.appinvite.TITLE", title);
    }

    /**
     * Any message length is accepted here, while the Play services builder throws
     * IllegalArgumentException for an over-long message.
     */
    public b_2 a(CharSequence message) {
        intent.putExtra("com.google.android.gms.appinvite.MESSAGE", message);
        return this;
    }

    public b_2 b(CharSequence callToActionText) {
        intent.putExtra("com.google.android.gms.appinvite.BUTTON_TEXT", callToActionText);
        return this;
    }

    public Intent a() {
        return intent;
    }
}
