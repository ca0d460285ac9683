/*
 * Supplies the analytics logger and share texts that BaseShareFragment uses to build its share and
 * invite content.
 */
package com.allelix.android.tools.applock.fragments;

import app.logging.AnalyticsLogger;
import app.androidutils.share.BaseShareFragment;

import com.allelix.android.tools.applock.AppConfig;
import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.injection.ServiceLocator;

public class ShareAppFragment extends BaseShareFragment {

  @Override
  protected AnalyticsLogger getTracker() {
    // Gets the logger from a new application component built for this context.
    return ServiceLocator.getApplicationComponent(getContext()).getAnalyticsLogger();
  }

  @Override
  protected String getShareSubject() {
    return getString(R.string.try_this_app);
  }

  @Override
  protected String getInviteMessage() {
    // The invite is the subject line, a newline, then the same text getShareText returns.
    return getString(R.string.try_this_app) + "\n" + getShareText();
  }

  @Override
  protected String getShareText() {
    // Which of the two fixed strings is returned depends only on AppConfig.useAlternateUrl.
    return AppConfig.useAlternateUrl ? "https://goo.gl/kUnyiC" : "http://goo.gl/Qv9qgC";
  }
}
