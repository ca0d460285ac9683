/*
 * Wires an AppModule into the AppComponent interface. At construction it builds a chain of
 * providers, each wrapped by DoubleCheck so its value is created on the first get() and then
 * cached. The context provider comes first, and the logger factory draws its context from it.
 */
package com.allelix.android.tools.applock.application;

import android.content.Context;

import app.logging.AnalyticsLogger;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;
  private Provider<PreferenceStore> preferencesProvider;
  private Provider<AnalyticsLogger> analyticsLoggerProvider;

  DaggerAppComponent(DaggerAppComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static DaggerAppComponentBuilder builder() {  
    return new DaggerAppComponentBuilder();
  }

  /**
   * Order matters: contextProvider must be assigned before the factories that take it are created,
   * or they would receive null.
   */
  private void initialize(final DaggerAppComponentBuilder builder) {  
    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.module));
    this.preferencesProvider =
        DoubleCheck.provider(ProvidePreferencesFactory.create(builder.module, contextProvider));
    this.analyticsLoggerProvider = DoubleCheck.provider(ProvideStoreFactory.create(builder.module, contextProvider));
  }

  @Override
  public AnalyticsLogger getAnalyticsLogger() {  
    // The first call creates the logger through AppModule; later calls return that same instance.
    return analyticsLoggerProvider.get();
  }
}
