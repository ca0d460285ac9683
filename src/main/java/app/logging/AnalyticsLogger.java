/*
 * Sends named Firebase Analytics events without parameters, through an instance fetched once in
 * the constructor.
 */
package app.logging;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs analytics events.
 */

public class AnalyticsLogger {

    private FirebaseAnalytics analytics;

    public AnalyticsLogger(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    private void logEventWithBundle(String eventName, Bundle bundle) {
        analytics.logEvent(eventName, bundle);
    }

    public void logEvent(String eventName) {
        // A null bundle logs the event with no parameters.
        logEventWithBundle(eventName, null);
    }
}
