package net.mediavrog.irr;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the rating prompt's rule engine: counts the app's starts and decides when the
 * prompt shows.
 */
public class DefaultRuleEngine {

    private static final String PREFS_NAME = "irr_rule_engine";
    private static final String KEY_APP_STARTS = "app_starts";
    private static final String KEY_ANSWERED = "answered";
    private static final int MIN_APP_STARTS = 3;

    public static void trackAppStart(Context context) {
        SharedPreferences preferences = getPreferences(context);
        preferences.edit().putInt(KEY_APP_STARTS, preferences.getInt(KEY_APP_STARTS, 0) + 1).apply();
    }

    /**
     * @return whether the app has started often enough and the prompt was not answered yet.
     */
    static boolean shouldShow(Context context) {
        SharedPreferences preferences = getPreferences(context);
        return preferences.getInt(KEY_APP_STARTS, 0) >= MIN_APP_STARTS
                && !preferences.getBoolean(KEY_ANSWERED, false);
    }

    static void setAnswered(Context context) {
        getPreferences(context).edit().putBoolean(KEY_ANSWERED, true).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
