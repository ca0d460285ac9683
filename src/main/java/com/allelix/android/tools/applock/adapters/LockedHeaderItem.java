/*
 * Header type that passes its label to HeaderItem unchanged and adds nothing else.
 */
package com.allelix.android.tools.applock.adapters;

public class LockedHeaderItem extends HeaderItem {
    public LockedHeaderItem(String label) {
        super(label);
    }
}
