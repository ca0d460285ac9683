/*
 * Header type that passes its label to HeaderItem unchanged and adds nothing else.
 */
package com.allelix.android.tools.applock.adapters;

public class UnlockedHeaderItem extends HeaderItem {
    public UnlockedHeaderItem(String label) {
        super(label);
    }
}
