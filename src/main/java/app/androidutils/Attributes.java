package app.androidutils;

/**
 * Theme attribute ids.
 */
public final class Attributes {
    public static final int colorPrimaryDark = android.support.v7.appcompat.R.attr.colorPrimaryDark;
}
