package com.allelix.android.tools.applock;

/** Build-time settings of the app: whether store links use the web page instead of the Play Store app. */
public final class AppConfig {
    public static boolean useAlternateUrl = false;
}
