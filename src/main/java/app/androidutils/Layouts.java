package app.androidutils;

/**
 * Layout resource ids.
 */
public final class Layouts {
    public static final int fragment_share = 2130968624;
}
