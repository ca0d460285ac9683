/*
 * Puts one ad item into AppsFragment's adapter at a fixed position and registers itself as the
 * listener of the adLoader it creates. insertAd either adds the item at once or starts a load. The
 * loading flag, guarded by lock, keeps a second load from starting while one is pending.
 */
package com.allelix.android.tools.applock.fragments;

import app.androidutils.FragmentRunner;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.adapters.AppNativeAdItem;
import com.facebook.ads.a_2;
import com.facebook.ads.c;
import com.facebook.ads.d;
import com.facebook.ads.o;

class NativeAdInserter implements d {
  final AppsFragment fragment;

  final o adLoader;

  final int position;

  private final Object lock;

  private boolean loading;

  NativeAdInserter(AppsFragment fragment, int position) {
    this.fragment = fragment;
    this.adLoader = new o(fragment.getContext(), fragment.getString(R.string.native_ad_app_item));
    this.adLoader.a(this);
    this.lock = new Object();
    this.loading = false;
    this.position = position;
  }

  void insertAd() {
    synchronized (lock) {
      // While loading is true, repeat calls do nothing until one of the callbacks below clears it.
      if (!loading) {
        if (adLoader.b()) {
          fragment.adapter.add(position, new AppNativeAdItem(adLoader));
        } else {
          // Start loading next Ad for this item
          adLoader.a();
          loading = true;
        }
      }
    }
  }

  @Override
  public void a(a_2 ad) {
    synchronized (lock) {
      // The UI work runs through FragmentRunner with a NativeAdCallback, and loading is reset so
      // insertAd can start again.
      FragmentRunner.runIfActive(fragment, new NativeAdCallback(this));
      loading = false;
    }
  }

  @Override
  public void a(a_2 ad, c error) {
    synchronized (lock) {
      loading = false;
    }
  }

  @Override
  public void b(a_2 ad) {
    // Removes whatever adapter item sits at position, the same index insertAd adds at.
    fragment.adapter.remove(position);
  }
}
