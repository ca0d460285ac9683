package app.androidutils;

import android.content.Context;

/**
 * Store links of this app.
 */
public final class UrlProvider {

    /**
     * @param context the context whose package is linked.
     * @return the link to the app's page in the Play Store app.
     */
    public static String getDefaultUrl(Context context) {
        return "market://details?id=" + context.getPackageName();
    }

    /**
     * @param context the context whose package is linked.
     * @return the link to the app's page on the Play Store web site.
     */
    public static String getAlternateUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
