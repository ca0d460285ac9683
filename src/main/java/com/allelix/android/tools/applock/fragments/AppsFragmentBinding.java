/*
 * Wires an AppsFragment to its views with Butter Knife: the constructor looks up three views in
 * the source and assigns them to the fragment's fields. unbind clears those fields and drops the
 * fragment. A second unbind throws, because target is already null.
 */
package com.allelix.android.tools.applock.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.allelix.android.tools.applock.R;

public class AppsFragmentBinding implements Unbinder {
  protected AppsFragment target;

  public AppsFragmentBinding(final AppsFragment target, Finder finder,
      Object source) {
    this.target = target;

    // findRequiredView fails with the given description if the id is absent; the AsType variants
    // also check the view's class.
    target.viewEmptyList = finder.findRequiredView(source, R.id.text_empty_list, "field 'viewEmptyList'");
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'",
        SwipeRefreshLayout.class
    );
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
        RecyclerView.class
    );
  }

  @Override
  public void unbind() {
    AppsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewEmptyList = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    this.target = null;
  }
}
