package com.allelix.android.tools.applock.passwordmanager;

import app.di.Preconditions;

import com.allelix.android.tools.applock.application.AppModule;

public final class PasswordManagerComponentBuilder {
  AppModule applicationComponent;

  PasswordManagerModule passwordManagerModule;

  PasswordManagerComponentBuilder() {
  }

  public PasswordManagerComponentBuilder setApplicationComponent(AppModule applicationComponent) {
    this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
    return this;
  }

  public PasswordManagerComponentBuilder setPasswordManagerModule(PasswordManagerModule passwordManagerModule) {
    this.passwordManagerModule = Preconditions.checkNotNull(passwordManagerModule);
    return this;
  }

  public PasswordManagerComponent build() {
    if (applicationComponent == null) {
      throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }
    if (passwordManagerModule == null) {
      throw new IllegalStateException(PasswordManagerModule.class.getCanonicalName() + " must be set");
    }
    return new DaggerPasswordManagerComponent(this);
  }
}
