/*
 * Click handler that keeps its fragment and forwards every click to its shareApp action.
 */
package app.androidutils.share;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
  final BaseShareFragment fragment;

  ShareClickListener(BaseShareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.shareApp();
  }
}
