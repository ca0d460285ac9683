/*
 * Launches share, invite, social-page and feedback intents. Plain sharing builds an ACTION_SEND
 * text intent, appends a default message when none is given, and shows a chooser only if some
 * activity resolves it. shareOrFallback tries an app invite through InviteUtils first and falls
 * back to plain sharing. Social pages go through IntentUtils.openUrl, so they do nothing when no
 * handler exists.
 */
package app.androidutils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;

public class ShareUtils {

    private static String resolveShareText(Context context, String message) {

        // A null or empty message is replaced by the default share text from DefaultShareText.
        if (StringUtils.isNullOrEmpty(message)) {
            message = DefaultShareText.get(context);
        }

        return message;
    }

    public static void openFacebook(Context context) {
        IntentUtils.openUrl(context, "https://www.facebook.com/sample.page");
    }

    public static void share(Context context, String text, String message) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(AndroidResourceIds.app_name));
        // Text and message are joined by a newline, so text "Hi" with a null message gives "Hi", a
        // newline, then the default text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, text + "\n" + resolveShareText(context, message));

        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(
                    shareIntent, context.getString(AndroidResourceIds.share)));
        }
    }

    public static void shareOrFallback(Fragment
                                               fragment, String message, int requestCode) {
        if (!InviteUtils.startInvite(fragment, message, requestCode)) {
            Context context = fragment.getContext();
            // The message becomes the share body, and the null message makes the default text its
            // second line.
            ShareUtils.share(context, message, null);
        }
    }

    public static void openTwitter(Context context) {
        IntentUtils.openUrl(context, "https://twitter.com/SamplePage");
    }

    public static void openGooglePlus(Context context) {
        IntentUtils.openUrl(context, "https://plus.google.com/u/2/+SamplePage");
    }

    public static void sendFeedback(Context context) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("plain/text");
        shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@sample.example"});
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                String.format("%s : %s", context.getString(AndroidResourceIds.send_feedback), context.getString(AndroidResourceIds.app_name)));

        // The device maker and model, such as "Acme (X1)", form the whole mail body.
        String deviceSpec = String.format("%s (%s)", Build.MANUFACTURER, Build.MODEL);
        shareIntent.putExtra(Intent.EXTRA_TEXT, deviceSpec);

        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(shareIntent, context.getString(AndroidResourceIds.send_feedback)));
        }
    }
}
