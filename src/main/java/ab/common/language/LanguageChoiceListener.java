package ab.common.language;

import android.content.Context;
import android.content.DialogInterface;

class LanguageChoiceListener implements DialogInterface.OnClickListener {
    final Context context;
    final String[] locales;
    final DialogInterface.OnClickListener onChosen;

    LanguageChoiceListener(Context context, String[] locales, DialogInterface.OnClickListener onChosen) {
        this.context = context;
        this.locales = locales;
        this.onChosen = onChosen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LanguageUtils.saveLocale(context, locales[which]);
        LanguageUtils.applyLocale(context, locales[which]);
        dialog.dismiss();
        onChosen.onClick(dialog, which);
    }
}
