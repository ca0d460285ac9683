/*
 * Wraps the default SharedPreferences with typed put and get calls, limited to Boolean and String
 * values, plus key presence checks.
 */
package com.allelix.android.tools.applock.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceStore
{

	private final SharedPreferences preferences;

	public PreferenceStore(Context context)
    {
		preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}

	/**
	 * Any class other than Boolean or String throws UnsupportedOperationException before apply, so
	 * nothing is written. apply() saves asynchronously, so the call returns before the value
	 * reaches disk.
	 */
	@SuppressWarnings("unchecked")
	public final void put(String name, Object value, Class clazz)
    {
		SharedPreferences.Editor editor = preferences.edit();
		if (clazz.equals(Boolean.class))
        {
			editor.putBoolean(name, (Boolean) value);
		}
        else if (clazz.equals(String.class))
        {
            editor.putString(name, (String) value);
        }
        else
        {
            throw new UnsupportedOperationException(String.format("unsupported class=%s",
                    clazz.toString()));
        }
		editor.apply();

	}

	public final boolean contains(String name)
    {
		return preferences.contains(name);
	}

	/**
	 * Stops at the first missing key; with no names at all it returns true.
	 */
	public final boolean containsAll(String... names)
    {
		for (String name : names)
        {
			if (!contains(name))
            {
				return false;
			}
		}
		return true;
	}

	/**
	 * The value argument is the default returned when the key is absent, and clazz picks the typed
	 * getter whose result is cast back to T. For example, get("k", false, Boolean.class) returns
	 * false while "k" is missing.
	 */
	public final <T> T get(String name, T value, Class<T> clazz)
    {
        Object result;
		if (clazz.equals(Boolean.class))
        {
			result = preferences.getBoolean(name, (Boolean) value);
		}
        else if (clazz.equals(String.class))
        {
            result = preferences.getString(name, (String) value);
        }
        else
        {
            throw new UnsupportedOperationException(String.format("unsupported class=%s",
                    clazz.toString()));
        }

		return clazz.cast(result);
	}
}
