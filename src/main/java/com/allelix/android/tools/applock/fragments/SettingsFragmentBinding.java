package com.allelix.android.tools.applock.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.c;

import com.allelix.android.tools.applock.R;

public class SettingsFragmentBinding implements Unbinder {
  protected SettingsFragment target;
  private View layout_password;
  private View layout_notification;
  private View layout_language;
  private View layout_uninstall;

  public SettingsFragmentBinding(final SettingsFragment target, c finder,
      Object source) {
    this.target = target;

    layout_password = finder.a(source, R.id.layout_password, "method 'showPasswordSettings'");
    layout_password.setOnClickListener(
        new ShowPasswordSettingsClickListener(this, target)
    );
    layout_notification =
        finder.a(source, R.id.layout_notification, "method 'showNotificationSettings'");
    layout_notification.setOnClickListener(
        new ShowNotificationSettingsClickListener(this, target)
    );
    layout_language = finder.a(source, R.id.layout_language, "method 'chooseLanguage'");
    layout_language.setOnClickListener(
        new ChooseLanguageClickListener(this, target)
    );
    layout_uninstall = finder.a(source, R.id.layout_uninstall, "method 'toggleUninstallLock'");
    layout_uninstall.setOnClickListener(
        new ToggleUninstallLockClickListener(this, target)
    );
  }

}
