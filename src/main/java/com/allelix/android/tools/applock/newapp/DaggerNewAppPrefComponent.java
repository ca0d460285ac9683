/*
 * Dagger component that supplies one LockNewAppPref. initialize feeds a context provider built
 * from the app module into NewAppPrefFactory. Each provider is wrapped in DoubleCheck, so each
 * value is created once per component and then reused.
 */
package com.allelix.android.tools.applock.newapp;

import com.allelix.android.tools.applock.application.ProvideContextFactory;

public final class DaggerNewAppPrefComponent implements NewAppPrefComponent {
  private javax.inject.Provider contextProvider;

  private javax.inject.Provider prefProvider;

  DaggerNewAppPrefComponent(NewAppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static NewAppComponentBuilder builder() {
    return new NewAppComponentBuilder();
  }

  private void initialize(final NewAppComponentBuilder builder) {

    this.contextProvider =
        dagger.internal.DoubleCheck.provider(ProvideContextFactory.create(builder.appModule));

    this.prefProvider =
        dagger.internal.DoubleCheck.provider(
            NewAppPrefFactory.create(builder.module, contextProvider));
  }

  @Override
  public LockNewAppPref getPref() {
    // Every call returns the same cached instance.
    return (LockNewAppPref) prefProvider.get();
  }
}
