/*
 * Creates a NotificationHelper from the context supplied by the component's context provider.
 */
package com.allelix.android.tools.applock.e;

import android.content.Context;

public class NotificationModule
{
    public NotificationHelper provideHelper(Context context)
    {
        return new NotificationHelper(context);
    }
}
