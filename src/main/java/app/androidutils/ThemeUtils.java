package app.androidutils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.google.firebase.crash.FirebaseCrash;

/**
 * Utility methods for theme attributes.
 */
public final class ThemeUtils {

    /**
     * Gets the primary dark color.
     * @param context the context to get the color.
     * @return the primary dark color. {@code 0} if no color found.
     */
    public static int getPrimaryDarkColor(Context context) {
        // Stays 0 if the lookup throws or the attribute is unset, so callers must treat 0 as no
        // color.
        int color = 0;

        try {
            TypedValue typedValue = new TypedValue();
            int[] atts = new int[] { Attributes.colorPrimaryDark };
            TypedArray array = context.obtainStyledAttributes(typedValue.data, atts);
            color = array.getColor(0, 0);
            // The array must not be read after recycle().
            array.recycle();
        }
        catch (Throwable e) {
            // Failures are reported rather than thrown, so theming never crashes the caller.
            FirebaseCrash.report(new RuntimeException("getPrimaryDarkColor(): failed to get primary dark color", e));
        }

        return color;
    }
}
