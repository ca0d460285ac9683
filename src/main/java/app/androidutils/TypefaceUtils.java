/*
 * Lazily loads a regular and a bold typeface from the app's assets and caches them in static
 * fields shared across the process. applyTypeface reads the style of a view's current typeface and
 * swaps in the cached font that matches it.
 */
package app.androidutils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Utility methods for using and/or applying font to TextView.
 */

public class TypefaceUtils {
  /**
   * Each stays null until first requested, then is reused for every later call, whatever context
   * is passed.
   */
  private static Typeface regularTypeface;
  private static Typeface boldTypeface;

  public static Typeface getRegularTypeface(Context context) {
    if (regularTypeface == null) {
      regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }
    return regularTypeface;
  }


  public static Typeface getBoldTypeface(Context context) {
    if (boldTypeface == null) {
      boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
    }
    return boldTypeface;
  }

  private static Typeface getTypefaceForStyle(Context context, int style) {
    // Only exactly BOLD selects the bold font; ITALIC and BOLD_ITALIC fall to the default branch
    // and get the regular font, losing their italic look.
    switch (style) {
      case Typeface.BOLD:
        return getBoldTypeface(context);
      default:
        return getRegularTypeface(context);
    }
  }

  public static void applyTypeface(TextView textView) {
    Typeface currentTypeface = textView.getTypeface();
    // A view with no typeface set is treated as NORMAL, so it gets the regular font.
    int style = Typeface.NORMAL;
    if (currentTypeface != null) {
      style = currentTypeface.getStyle();
    }

    Context context = textView.getContext();
    textView.setTypeface(getTypefaceForStyle(context, style));
  }
}
