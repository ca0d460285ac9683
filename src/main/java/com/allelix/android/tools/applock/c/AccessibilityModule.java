/*
 * Creates an AccessibilityHelper from the context supplied by the component's context provider.
 */
package com.allelix.android.tools.applock.c;

import android.content.Context;

public class AccessibilityModule
{
    public AccessibilityHelper provideHelper(Context context)
    {
        return new AccessibilityHelper(context);
    }
}
