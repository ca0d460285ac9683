/*
 * Connects four SettingsFragment rows, password, notification, language and uninstall lock, to
 * debouncing click listeners that each call one fragment method. The fragment gets no view fields;
 * this binding holds the row views itself so unbind can detach every listener. unbind throws once
 * target has been cleared, so it can run only once per binding.
 */
package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.allelix.android.tools.applock.R;

public class SettingsFragmentBinding implements Unbinder {
  protected SettingsFragment target;
  /**
   * Kept only so unbind can remove the listener.
   */
  private View layout_password;
  private View layout_notification;
  private View layout_language;
  private View layout_uninstall;

  public SettingsFragmentBinding(final SettingsFragment target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup fails with its "method" description if the row is missing from the layout.
    layout_password = finder.findRequiredView(source, R.id.layout_password, "method 'showPasswordSettings'");
    layout_password.setOnClickListener(
        new ShowPasswordSettingsClickListener(this, target)
    );
    layout_notification =
        finder.findRequiredView(source, R.id.layout_notification, "method 'showNotificationSettings'");
    layout_notification.setOnClickListener(
        new ShowNotificationSettingsClickListener(this, target)
    );
    layout_language = finder.findRequiredView(source, R.id.layout_language, "method 'chooseLanguage'");
    layout_language.setOnClickListener(
        new ChooseLanguageClickListener(this, target)
    );
    layout_uninstall = finder.findRequiredView(source, R.id.layout_uninstall, "method 'toggleUninstallLock'");
    layout_uninstall.setOnClickListener(
        new ToggleUninstallLockClickListener(this, target)
    );
  }

  @Override
  public void unbind() {
    // Only the binding's own references are cleared below, because the constructor assigns nothing
    // to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    layout_password.setOnClickListener(null);
    layout_password = null;
    layout_notification.setOnClickListener(null);
    layout_notification = null;
    layout_language.setOnClickListener(null);
    layout_language = null;
    layout_uninstall.setOnClickListener(null);
    layout_uninstall = null;

    this.target = null;
  }

}
