package com.allelix.android.tools.applock.newapp;

import com.allelix.android.tools.applock.application.ProvideContextFactory;

public final class DaggerNewAppPrefComponent implements NewAppPrefComponent {
  private b.a.a_2 contextProvider;

  private b.a.a_2 prefProvider;

  DaggerNewAppPrefComponent(NewAppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static NewAppComponentBuilder builder() {
    return new NewAppComponentBuilder();
  }

  private void initialize(final NewAppComponentBuilder builder) {

    this.contextProvider =
        a.a.a_2.a(ProvideContextFactory.create(builder.appModule));

    this.prefProvider =
        a.a.a_2.a(
            NewAppPrefFactory.create(builder.module, contextProvider));
  }

  @Override
  public LockNewAppPref getPref() {
    return (LockNewAppPref) prefProvider.b();
  }
}
