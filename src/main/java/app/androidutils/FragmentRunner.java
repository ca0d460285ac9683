package app.androidutils;

import android.support.v4.app.Fragment;

/**
 * Checks if fragment state is valid before running.
 */
public class FragmentRunner {

    /**
     * Runs the callback right away, or silently skips it when the activity is gone.
     */
    public static void runIfActive(Fragment fragment, ActiveCallback callback) {
        if (FragmentUtils.isActivityAlive(fragment)) {
            callback.onActive();
        }
    }
}
