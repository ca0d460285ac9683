/*
 * Creates a NotificationHelper by calling NotificationModule.provideHelper with the context the
 * provider returns.
 */
package com.allelix.android.tools.applock.e;

import android.content.Context;

import dagger.internal.Factory;
import app.di.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationHelperFactory
    implements Factory<NotificationHelper> {
  private final NotificationModule module;
  private final Provider<Context> contextProvider;

  public ProvideNotificationHelperFactory(
      NotificationModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {  
    // Every call builds a new helper; the DoubleCheck wrapper in DaggerNotificationComponent
    // limits it to one per component. A null helper is rejected with the quoted message.
    return Preconditions.checkNotNull(
        module.provideHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationHelper> create(
      NotificationModule module, Provider<Context> contextProvider) {  
    return new ProvideNotificationHelperFactory(module, contextProvider);
  }
}
