/*
 * Builds the AccessibilityComponent. It reuses ProvideContextFactory from the application package
 * to take the context from AppModule, then feeds that provider into the helper factory. Both
 * providers are wrapped in DoubleCheck, so each component hands out one helper for its lifetime.
 */
package com.allelix.android.tools.applock.c;

import android.content.Context;

import com.allelix.android.tools.applock.application.ProvideContextFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAccessibilityComponent implements AccessibilityComponent {
  private Provider<Context> contextProvider;
  private Provider<AccessibilityHelper> helperProvider;

  DaggerAccessibilityComponent(AccessibilityComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static AccessibilityComponentBuilder create() {  
    return new AccessibilityComponentBuilder();
  }

  /**
   * contextProvider is assigned first because the helper factory receives it at creation.
   */
  private void initialize(final AccessibilityComponentBuilder builder) {  
    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.module));
    this.helperProvider =
        DoubleCheck.provider(
            ProvideAccessibilityHelperFactory.create(
                builder.accessibilityModule, contextProvider));
  }

  @Override
  public AccessibilityHelper getHelper() {  
    return helperProvider.get();
  }
}
