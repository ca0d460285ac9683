/*
 * Click handler that keeps its fragment and forwards every click to its openGooglePlus action.
 */
package app.androidutils.share;

import android.view.View;

class GooglePlusClickListener implements View.OnClickListener {
  final BaseShareFragment fragment;

  GooglePlusClickListener(BaseShareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.openGooglePlus();
  }
}
