package app.androidutils;

import android.content.Context;

/**
 * The text shared when no other message is given.
 */
public final class DefaultShareText {

    /**
     * @param context the context to get the app name and package.
     * @return the app name followed by its store link.
     */
    public static String get(Context context) {
        return String.format("%s %s", context.getString(AndroidResourceIds.app_name),
                UrlProvider.getAlternateUrl(context));
    }
}
