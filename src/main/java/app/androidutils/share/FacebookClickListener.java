/*
 * Click handler that keeps its fragment and forwards every click to the fragment's openFacebook
 * action.
 */
package app.androidutils.share;

import android.view.View;

class FacebookClickListener implements View.OnClickListener {
    final BaseShareFragment fragment;

    FacebookClickListener(BaseShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.openFacebook();
    }
}
