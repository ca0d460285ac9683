package com.allelix.android.tools.applock.core;

import android.content.Context;

import com.allelix.android.tools.applock.application.PreferenceStore;

import dagger.internal.Factory;
import app.di.Preconditions;

import javax.inject.Provider;

public final class ProvideAppRepositoryFactory implements Factory<AppListRepository> {
  private final RepositoryModule module;
  private final Provider<Context> contextProvider;
  private final Provider<PreferenceStore> preferencesProvider;

  public ProvideAppRepositoryFactory(RepositoryModule module, Provider<Context> contextProvider,
      Provider<PreferenceStore> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppListRepository get() {
    return Preconditions.checkNotNull(
        module.provideAppRepository(contextProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppListRepository> create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<PreferenceStore> preferencesProvider) {
    return new ProvideAppRepositoryFactory(module, contextProvider, preferencesProvider);
  }
}
