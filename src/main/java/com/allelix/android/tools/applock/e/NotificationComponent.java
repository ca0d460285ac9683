/*
 * Declares a component that exposes the NotificationHelper.
 */
package com.allelix.android.tools.applock.e;

public interface NotificationComponent
{
    NotificationHelper getHelper();
}
