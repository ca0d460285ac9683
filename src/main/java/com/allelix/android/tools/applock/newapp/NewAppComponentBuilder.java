/*
 * Builder for DaggerNewAppPrefComponent: appModule must be set to a non-null value before build. A
 * missing NewAppModule is replaced by a new default one.
 */
package com.allelix.android.tools.applock.newapp;

import com.allelix.android.tools.applock.application.AppModule;

public final class NewAppComponentBuilder {
  NewAppModule module;
  AppModule appModule;

  NewAppComponentBuilder() {}

  public NewAppComponentBuilder appModule(AppModule appModule) {
    this.appModule = app.di.Preconditions.checkNotNull(appModule);
    return this;
  }

  public NewAppPrefComponent build() {
    // The app module supplies the Context that the preference is built with, so build fails at
    // once without it.
    if (appModule == null) {
      throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }
    if (module == null) {
      this.module = new NewAppModule();
    }
    return new DaggerNewAppPrefComponent(this);
  }
}
