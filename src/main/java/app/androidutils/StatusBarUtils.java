package app.androidutils;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.a.u;

public class StatusBarUtils {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void applyStatusBarColor(u activity) {
        applyStatusBarColor(activity, ThemeUtils.getPrimaryColor2(activity));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void applyStatusBarColor(u activity, int color) {
        if (activity == null) {
            return;
        }

        if (SdkVersion.isLollipopOrLater()) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
