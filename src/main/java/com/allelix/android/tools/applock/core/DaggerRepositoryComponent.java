package com.allelix.android.tools.applock.core;

import android.content.Context;

import com.allelix.android.tools.applock.application.PreferenceStore;
import com.allelix.android.tools.applock.application.ProvideContextFactory;
import com.allelix.android.tools.applock.application.ProvidePreferencesFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerRepositoryComponent implements RepositoryProvider {
  private Provider<Context> contextProvider;
  private Provider<PreferenceStore> preferencesProvider;
  private Provider<AppListRepository> appRepositoryProvider;
  private Provider<UninstallLock> uninstallLockProvider;

  DaggerRepositoryComponent(RepositoryComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static RepositoryComponentBuilder builder() {
    return new RepositoryComponentBuilder();
  }

  private void initialize(final RepositoryComponentBuilder builder) {
    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.module));
    this.preferencesProvider =
        DoubleCheck.provider(ProvidePreferencesFactory.create(builder.module, contextProvider));
    this.appRepositoryProvider =
        DoubleCheck.provider(
            ProvideAppRepositoryFactory.create(
                builder.repositoryModule, contextProvider, preferencesProvider));
    this.uninstallLockProvider =
        DoubleCheck.provider(
            ProvideUninstallLockFactory.create(
                builder.repositoryModule, contextProvider, appRepositoryProvider));
  }

  @Override
  public AppListRepository getAppRepository() {
    return appRepositoryProvider.get();
  }

  @Override
  public UninstallLock getUninstallLock() {
    return uninstallLockProvider.get();
  }
}
