/*
 * Creates an AccessibilityHelper by calling AccessibilityModule.provideHelper with the context the
 * provider returns.
 */
package com.allelix.android.tools.applock.c;

import android.content.Context;

import dagger.internal.Factory;
import app.di.Preconditions;

import javax.inject.Provider;

public final class ProvideAccessibilityHelperFactory
    implements Factory<AccessibilityHelper> {
  private final AccessibilityModule module;
  private final Provider<Context> contextProvider;

  public ProvideAccessibilityHelperFactory(
      AccessibilityModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityHelper get() {  
    // Every call builds a new helper; the DoubleCheck wrapper in DaggerAccessibilityComponent
    // limits it to one per component. A null helper is rejected with the quoted message.
    return Preconditions.checkNotNull(
        module.provideHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccessibilityHelper> create(
      AccessibilityModule module, Provider<Context> contextProvider) {  
    return new ProvideAccessibilityHelperFactory(module, contextProvider);
  }
}
