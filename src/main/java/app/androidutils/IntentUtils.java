/*
 * Builds view intents for URLs and starts them only when some installed activity can handle them,
 * so a URL with no handler is skipped silently instead of failing.
 */
package app.androidutils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    private static Intent resolveIntent(Context context, Intent intent) {
        // Returns null when no activity resolves the intent, so callers must check the result for
        // null.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return null;
        }
        return intent;
    }

    public static Intent createViewIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return resolveIntent(context, intent);
    }

    public static void openUrl(Context context, String url) {
        Intent intent = IntentUtils.createViewIntent(context, url);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
