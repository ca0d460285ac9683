/*
 * Base for the settings screens. It reads the theme accent colour in onCreate and tints icons made
 * by createIcon with it. Once the activity exists, it sets the host activity's title from
 * getTitle.
 */
package com.allelix.android.tools.applock.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.allelix.android.tools.applock.R;

abstract class BaseTitledFragment extends Fragment {
    private int accentColor;

    /**
     * accentColor stays 0 until onCreate runs, so icons built before then get colour 0; subclasses
     * call this from onViewCreated.
     */
    protected Drawable createIcon(com.mikepenz.iconics.typeface.IIcon icon) {
        return new com.mikepenz.iconics.IconicsDrawable(getContext(), icon)
                .color(accentColor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set themed styles for icons
        accentColor = com.mikepenz.materialize.util.UIUtils.getThemeColor(getContext(), R.attr.colorAccent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set fragment title
        getActivity().setTitle(getTitle());
    }

    protected abstract String getTitle();
}
