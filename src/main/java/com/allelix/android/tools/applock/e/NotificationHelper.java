/*
 * Posts a notification asking whether to lock a given app. Tapping it sends a broadcast to
 * PackageEventsReceiver carrying the app's package name. A static counter supplies both the
 * notification ID and the PendingIntent request code.
 */
package com.allelix.android.tools.applock.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.b.AppInfo;
import com.allelix.android.tools.applock.receivers.PackageEventsReceiver;

import java.util.Locale;

public class NotificationHelper
{
    /**
     * Static, so numbering continues across helper instances. Each showNotification call advances
     * it twice: once for the notification ID and once for the request code.
     */
    private static int nextNotificationId = 1;
    private Context context;

    public NotificationHelper(Context context)
    {
        this.context = context.getApplicationContext();
    }

    private Notification buildNotification(AppInfo app)
    {
        // The text is the lock string, the app label and a question mark; auto-cancel removes the
        // notification once it is tapped.
        return new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_stat_action_lock)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(String.format(Locale.getDefault(), "%s %s?", context.getString(R.string.lock),
                        app.getLabel()))
                .setContentIntent(createContentIntent(app))
                .setAutoCancel(true)
                .build();
    }

    private PendingIntent createContentIntent(AppInfo app)
    {
        Intent intent = new Intent(context, PackageEventsReceiver.class);
        intent.setAction("ab.applocker.intent.action.lock_app");
        intent.putExtra("EXTRA_PACKAGE", app.getPackageName());
        // Distinct request codes give each notification its own PendingIntent. Extras are not part
        // of PendingIntent matching, so with a shared code FLAG_CANCEL_CURRENT would cancel an
        // earlier notification's intent.
        return PendingIntent.getBroadcast(context, nextNotificationId++, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public void showNotification(AppInfo app)
    {
        // Arguments are evaluated left to right, so the ID is taken first and buildNotification
        // then takes the next value as its request code. Starting from 1, the first notification
        // gets ID 1 and request code 2, and the next gets ID 3 and code 4.
        NotificationManagerCompat.from(context)
                .notify(nextNotificationId++, buildNotification(app));
    }
}
