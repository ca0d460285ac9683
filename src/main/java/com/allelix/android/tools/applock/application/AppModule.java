/*
 * Holds the application context and creates the preference store and the analytics logger that the
 * component factories request from it.
 */
package com.allelix.android.tools.applock.application;

import android.content.Context;

import app.logging.AnalyticsLogger;

public class AppModule
{
    private final Context context;

    public AppModule(Context context)
    {
        // Keeps the application context rather than the one passed in, so the module never holds
        // on to an Activity.
        this.context = context.getApplicationContext();
    }

    Context getContext()
    {
        return context;
    }

    /**
     * Uses the context argument, not the stored field; the factories pass in the context their
     * provider returns.
     */
    PreferenceStore createPreferences(Context context)
    {
        return new PreferenceStore(context);
    }

    AnalyticsLogger createAnalyticsLogger(Context context)
    {
        return new AnalyticsLogger(context);
    }
}
