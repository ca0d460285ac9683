package app.androidutils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Utility class for {@link android.widget.TextView}
 */
public final class TextViewUtils {

    /**
     * Calls {@link android.widget.TextView#setCompoundDrawablesWithIntrinsicBounds(Drawable, Drawable, Drawable, Drawable)}
     * or {@link android.widget.TextView#setCompoundDrawablesRelativeWithIntrinsicBounds(Drawable, Drawable, Drawable, Drawable)}
     * depending on the Android version.
     */
    @SuppressLint("NewApi")
    public static void setDrawables(TextView textView,
                                    Drawable start, Drawable top, Drawable end, Drawable bottom) {
        // The relative setter swaps start and end in right-to-left layouts. Older versions lack
        // it, so start always lands left and end right there.
        if (SdkVersion.isAtLeastJellyBeanMr1()) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        }
        else {
            textView.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
        }
    }
}
