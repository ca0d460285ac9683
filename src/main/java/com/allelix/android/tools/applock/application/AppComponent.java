/*
 * Declares a component that hands out the analytics logger.
 */
package com.allelix.android.tools.applock.application;

import app.logging.AnalyticsLogger;

public interface AppComponent
{
    AnalyticsLogger getAnalyticsLogger();
}
