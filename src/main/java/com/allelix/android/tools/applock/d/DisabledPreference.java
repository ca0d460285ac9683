/*
 * An AbstractLogger for the given class whose isLoggingEnabled always returns false, which turns
 * its logging off.
 */
package com.allelix.android.tools.applock.d;

import app.logging.AbstractLogger;

public class DisabledPreference extends AbstractLogger
{
    public DisabledPreference(Class clazz)
    {
        super(clazz);
    }

    @Override
    protected boolean isLoggingEnabled()
    {
        return false;
    }
}
