package com.sdk.core;

import android.app.Application;

/** Stand-in for an outside SDK that is set up at start; there is nothing to set up here. */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void initialize(Application application) {
    }
}
