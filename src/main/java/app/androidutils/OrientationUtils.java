/*
 * Reads the current screen orientation from the context's resource configuration.
 */
package app.androidutils;

import android.content.Context;

public final class OrientationUtils {

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
