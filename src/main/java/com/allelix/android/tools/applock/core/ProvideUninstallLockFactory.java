package com.allelix.android.tools.applock.core;

import android.content.Context;

import dagger.internal.Factory;
import app.di.Preconditions;

import javax.inject.Provider;

public final class ProvideUninstallLockFactory implements Factory<UninstallLock> {
  private final RepositoryModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppListRepository> repositoryProvider;

  public ProvideUninstallLockFactory(RepositoryModule module, Provider<Context> contextProvider,
      Provider<AppListRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UninstallLock get() {
    return Preconditions.checkNotNull(
        module.provideUninstallLock(contextProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UninstallLock> create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<AppListRepository> repositoryProvider) {
    return new ProvideUninstallLockFactory(module, contextProvider, repositoryProvider);
  }
}
