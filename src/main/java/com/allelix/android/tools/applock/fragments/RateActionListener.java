/*
 * Handles the rating layout's two actions for AppsFragment. a opens the alternate or default URL
 * from UrlProvider, chosen by AppConfig.useAlternateUrl. b sends feedback through ShareUtils. Both
 * use the fragment's context, not the Context argument.
 */
package com.allelix.android.tools.applock.fragments;

import android.content.Context;

import app.androidutils.IntentUtils;
import app.androidutils.ShareUtils;
import app.androidutils.UrlProvider;

import com.allelix.android.tools.applock.AppConfig;

import net.mediavrog.irr.q;

class RateActionListener implements q {
  final AppsFragment fragment;

  RateActionListener(AppsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Context context) {
    if (AppConfig.useAlternateUrl) {
      IntentUtils.openUrl(fragment.getContext(), UrlProvider.getAlternateUrl(fragment.getContext()));
    } else {
      IntentUtils.openUrl(fragment.getContext(), UrlProvider.getDefaultUrl(fragment.getContext()));
    }
  }

  @Override
  public void b(Context context) {
    ShareUtils.sendFeedback(fragment.getContext());
  }
}
