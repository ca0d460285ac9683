package com.allelix.android.tools.applock.core;

import com.allelix.android.tools.applock.application.AppModule;

import app.di.Preconditions;

public final class RepositoryComponentBuilder {
  AppModule module;
  RepositoryModule repositoryModule;

  RepositoryComponentBuilder() {}

  public RepositoryComponentBuilder initialize(AppModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public RepositoryProvider build() {
    if (module == null) {
      throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }
    if (repositoryModule == null) {
      this.repositoryModule = new RepositoryModule();
    }
    return new DaggerRepositoryComponent(this);
  }
}
