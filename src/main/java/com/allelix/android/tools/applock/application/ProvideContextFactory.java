/*
 * Supplies the context held by an AppModule to providers and rejects a null result.
 */
package com.allelix.android.tools.applock.application;

import android.content.Context;

import dagger.internal.Factory;
import app.di.Preconditions;

public final class ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public ProvideContextFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    // Reads module.getContext() on every call; any caching comes only from the DoubleCheck wrapper
    // the components add.
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {  
    return new ProvideContextFactory(module);
  }
}
