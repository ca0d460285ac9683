/*
 * Creates a PreferenceStore through AppModule.createPreferences, using whatever context the given
 * provider returns.
 */
package com.allelix.android.tools.applock.application;

import android.content.Context;

import dagger.internal.Factory;
import app.di.Preconditions;

import javax.inject.Provider;

public final class ProvidePreferencesFactory implements Factory<PreferenceStore> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStore get() {  
    // Each call asks the context provider first and then builds a new store; a null store is
    // rejected with the quoted message.
    return Preconditions.checkNotNull(
        module.createPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceStore> create(AppModule module, Provider<Context> contextProvider) {  
    return new ProvidePreferencesFactory(module, contextProvider);
  }
}
