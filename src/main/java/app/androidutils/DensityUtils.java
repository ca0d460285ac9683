package app.androidutils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Utility methods related to density and to converting between different density measurements.
 */
public final class DensityUtils {

    /**
     * Converts density-independent pixels to real physical pixels.
     *
     * @param dips The quantity in dips.
     * @param context The Android context to do the conversion.
     * @return The corresponding value in real physical pixels.
     */
    public static float dpToPixels(float dips, Context context) {
        // The float cast keeps the ratio fractional: at 240 dpi, 240 / 160 = 1.5, so 4 dips become
        // 6 pixels.
        return context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT * dips;
    }
}
