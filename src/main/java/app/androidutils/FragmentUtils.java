/*
 * Reports whether a fragment is attached to a live activity and is not being removed.
 */
package app.androidutils;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class FragmentUtils {

    public static boolean isActivityAlive(Fragment fragment) {

        // A null fragment counts as not alive.
        if (fragment == null) {
            return false;
        }

        Activity activity = fragment.getActivity();
        return activity != null && !activity.isFinishing() && !fragment.isRemoving();
    }
}
