package app.androidutils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Generates an invite intent or builds one.
 */

public final class InviteUtils {

    /**
     * Null when Play services are unavailable or no activity resolves the built intent.
     */
    private static Intent createInviteIntent(Context context, String message) {
        Intent appInviteIntent = null;
        if (isPlayServicesAvailable(context)) {
            Intent intent = new com.google.android.gms.appinvite.b_2(
                    context.getString(AndroidResourceIds.invite_friends))
                    .a(message)
                    .b(context.getString(AndroidResourceIds.install))
                    .a();

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                appInviteIntent = intent;
            }
        }

        return appInviteIntent;
    }

    /**
     * A null context counts as unavailable.
     */
    public static boolean isPlayServicesAvailable(Context context) {
        // 0 is the success result of the availability check
        return context != null
                && com.google.android.gms.common.b_2.a().a(context) == 0;
    }

    /**
     * True only when the invite activity was started; its result reaches the fragment's
     * onActivityResult with requestCode.
     */
    public static boolean startInvite(Fragment fragment, String message, int requestCode) {
        Context context = fragment.getContext();
        Intent intent = createInviteIntent(context, message);
        // No usable invite intent: let the caller fall back to another way of sharing.
        if (intent == null) {
            return false;
        }
        fragment.startActivityForResult(intent, requestCode);
        return true;
    }
}
