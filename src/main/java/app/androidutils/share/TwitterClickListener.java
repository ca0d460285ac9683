/*
 * Click handler that keeps its fragment and forwards every click to the fragment's openTwitter
 * action.
 */
package app.androidutils.share;

import android.view.View;

class TwitterClickListener implements View.OnClickListener {
    final BaseShareFragment fragment;

    TwitterClickListener(BaseShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.openTwitter();
    }
}
