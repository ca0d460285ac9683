/*
 * Click handler that keeps its fragment and forwards every click to the fragment's inviteFriends
 * action.
 */
package app.androidutils.share;

import android.view.View;

class InviteClickListener implements View.OnClickListener {
    final BaseShareFragment fragment;

    InviteClickListener(BaseShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.inviteFriends();
    }
}
