package com.allelix.android.tools.applock.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.a.c;

import com.allelix.android.tools.applock.R;

public class AppsFragmentBinding implements Unbinder {
  protected AppsFragment target;

  public AppsFragmentBinding(final AppsFragment target, c finder,
      Object source) {
    this.target = target;

    target.viewEmptyList = finder.a(source, R.id.text_empty_list, "field 'viewEmptyList'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.a(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'",
        SwipeRefreshLayout.class
    );
    target.recyclerView = (RecyclerView) finder.a(source, R.id.recycler_view, "field 'recyclerView'",
        RecyclerView.class
    );
  }
}
