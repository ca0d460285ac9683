/*
 * Declares a component that exposes the AccessibilityHelper.
 */
package com.allelix.android.tools.applock.c;

public interface AccessibilityComponent
{
    AccessibilityHelper getHelper();
}
