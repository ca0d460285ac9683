/*
 * Collects the AppModule and PasswordManagerModule that the component needs and then creates it.
 * Each setter passes its argument through Preconditions.checkNotNull and returns the builder for
 * chaining. build requires both modules and throws IllegalStateException naming the class of the
 * missing one, so both setters must be called before build.
 */
package com.allelix.android.tools.applock.passwordmanager;

import app.di.Preconditions;

import com.allelix.android.tools.applock.application.AppModule;

public final class PasswordManagerComponentBuilder {
  AppModule appModule;

  PasswordManagerModule passwordManagerModule;

  PasswordManagerComponentBuilder() {
  }

  public PasswordManagerComponentBuilder setAppModule(AppModule appModule) {
    this.appModule = Preconditions.checkNotNull(appModule);
    return this;
  }

  public PasswordManagerComponentBuilder setPasswordManagerModule(PasswordManagerModule passwordManagerModule) {
    this.passwordManagerModule = Preconditions.checkNotNull(passwordManagerModule);
    return this;
  }

  public PasswordManagerComponent build() {
    if (appModule == null) {
      throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }
    if (passwordManagerModule == null) {
      throw new IllegalStateException(PasswordManagerModule.class.getCanonicalName() + " must be set");
    }
    return new DaggerPasswordManagerComponent(this);
  }
}
