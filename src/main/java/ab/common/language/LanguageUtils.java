package ab.common.language;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

import java.util.Locale;

/**
 * Lets the user choose the language of the app, and keeps the choice.
 */
public final class LanguageUtils {

    private static final String PREF_LOCALE = "PREF_LOCALE";

    /**
     * @param context   the context to read the saved choice.
     * @param locales   the locale codes the app offers, e.g. "en".
     * @param languages the names of those locales, in the same order.
     * @return the name of the saved language; else of the current one.
     */
    public static String getSelectedLanguage(Context context, String[] locales, String[] languages) {
        int index = getSelectedIndex(context, locales);
        if (index >= 0) {
            return languages[index];
        }
        return Locale.getDefault().getDisplayLanguage();
    }

    /**
     * Shows a list of the languages. The chosen one is saved and applied to the app's resources,
     * then {@code onChosen} is called.
     *
     * @param context   the context to show the dialog.
     * @param locales   the locale codes the app offers, e.g. "en".
     * @param languages the names of those locales, in the same order.
     * @param onChosen  called with the dialog and the index of the chosen language.
     */
    public static void showLanguageDialog(Context context, String[] locales, String[] languages,
                                          DialogInterface.OnClickListener onChosen) {
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(languages, getSelectedIndex(context, locales),
                        new LanguageChoiceListener(context, locales, onChosen))
                .show();
    }

    /**
     * Applies the saved language, if one was chosen, to the resources of the given context and of
     * the app. Call it in {@code onCreate} before {@code setContentView}.
     *
     * @param context the context whose resources are updated.
     */
    public static void applySavedLanguage(Context context) {
        String locale = getSavedLocale(context);
        if (locale != null) {
            applyLocale(context, locale);
        }
    }

    static void saveLocale(Context context, String locale) {
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                .edit()
                .putString(PREF_LOCALE, locale)
                .apply();
    }

    static void applyLocale(Context context, String localeCode) {
        Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);
        updateResources(context.getApplicationContext().getResources(), locale);
        updateResources(context.getResources(), locale);
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static String getSavedLocale(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                .getString(PREF_LOCALE, null);
    }

    private static int getSelectedIndex(Context context, String[] locales) {
        int index = indexOf(locales, getSavedLocale(context));
        if (index < 0) {
            index = indexOf(locales, Locale.getDefault().getLanguage());
        }
        return index;
    }

    private static int indexOf(String[] locales, String locale) {
        for (int i = 0; i < locales.length; i++) {
            if (locales[i].equals(locale)) {
                return i;
            }
        }
        return -1;
    }
}
