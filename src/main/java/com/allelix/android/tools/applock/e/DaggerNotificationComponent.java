/*
 * Builds the NotificationComponent. It takes the context from AppModule through
 * ProvideContextFactory and passes that provider to the helper factory. Both are wrapped in
 * DoubleCheck, so each component hands out one NotificationHelper.
 */
package com.allelix.android.tools.applock.e;

import android.content.Context;

import com.allelix.android.tools.applock.application.ProvideContextFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerNotificationComponent implements NotificationComponent {
  private Provider<Context> contextProvider;
  private Provider<NotificationHelper> helperProvider;

  DaggerNotificationComponent(NotificationComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static NotificationComponentBuilder create() {  
    return new NotificationComponentBuilder();
  }

  /**
   * contextProvider is assigned first because the helper factory is created with it.
   */
  private void initialize(final NotificationComponentBuilder builder) {  
    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.module));
    this.helperProvider =
        DoubleCheck.provider(
            ProvideNotificationHelperFactory.create(
                builder.notificationModule, contextProvider));
  }

  @Override
  public NotificationHelper getHelper() {  
    return helperProvider.get();
  }
}
