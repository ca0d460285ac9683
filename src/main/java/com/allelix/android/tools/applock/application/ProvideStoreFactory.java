/*
 * Creates an AnalyticsLogger through AppModule.createAnalyticsLogger, with the context taken from
 * the given provider.
 */
package com.allelix.android.tools.applock.application;

import android.content.Context;

import app.logging.AnalyticsLogger;
import dagger.internal.Factory;
import app.di.Preconditions;

import javax.inject.Provider;

public final class ProvideStoreFactory implements Factory<AnalyticsLogger> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public ProvideStoreFactory(AppModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsLogger get() {  
    // Builds a new logger on each call; DaggerAppComponent wraps this factory in DoubleCheck, so
    // the component hands out only one.
    return Preconditions.checkNotNull(
        module.createAnalyticsLogger(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsLogger> create(AppModule module, Provider<Context> contextProvider) {  
    return new ProvideStoreFactory(module, contextProvider);
  }
}
