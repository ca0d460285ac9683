package app.androidutils;

import android.app.Activity;
import android.support.v4.app.t;

public class FragmentUtils {

    public static boolean isActivityAlive(t fragment) {

        if (fragment == null) {
            return false;
        }

        Activity activity = fragment.l();
        return activity != null && !activity.isFinishing() && !fragment.q();
    }
}
