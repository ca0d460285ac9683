/*
 * Colors the activity's status bar, using the theme's primary dark color by default. For a null
 * activity, or on releases before Lollipop, nothing happens.
 */
package app.androidutils;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;

public class StatusBarUtils {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void applyStatusBarColor(AppCompatActivity activity) {
        applyStatusBarColor(activity, ThemeUtils.getPrimaryDarkColor(activity));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void applyStatusBarColor(AppCompatActivity activity, int color) {
        if (activity == null) {
            return;
        }

        // This guard is needed because setStatusBarColor exists only from Lollipop on.
        if (SdkVersion.isLollipopOrLater()) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
