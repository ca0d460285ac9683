/*
 * Holds one installed app's label, icon, package name and lock flag. Identity is by package name
 * alone, and COMPARATOR orders instances by label.
 */
package com.allelix.android.tools.applock.b;

import android.graphics.drawable.Drawable;

import java.util.Comparator;

public class AppInfo
{
    /**
     * A raw Comparator that casts both of its arguments to AppInfo.
     */
    public static final Comparator COMPARATOR = new AppLabelComparator();
    /**
     * Package-private so AppLabelComparator can read it directly.
     */
    String label;
	private Drawable icon;
	private String packageName;
	private boolean locked;

	public String getLabel()
    {
		return label;
	}

	public void setIcon(Drawable icon)
    {
		this.icon = icon;
	}

	public void setLabel(String label)
    {
		this.label = label;
	}

	public void setLocked(boolean locked)
    {
		this.locked = locked;
	}

	public String getPackageName()
    {
		return packageName;
	}

	public void setPackageName(String packageName)
    {
		this.packageName = packageName;
	}

	public Drawable getIcon()
    {
		return icon;
	}

	public boolean isLocked()
    {
		return locked;
	}

    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof AppInfo))
        {
            return false;
        }

        final AppInfo that = (AppInfo)other;

        return this.packageName.equals(that.packageName);
    }

    @Override
    public int hashCode()
    {
        int hash = 1;
        // Depends only on packageName, matching equals; for a name whose hashCode is 97 the result
        // is 1 + 37 + 97 = 135.
        hash = hash + 37 + packageName.hashCode();
        return hash;
    }
}
