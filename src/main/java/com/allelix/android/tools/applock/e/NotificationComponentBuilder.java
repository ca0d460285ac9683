/*
 * Collects an AppModule and builds a DaggerNotificationComponent. It fills in a default
 * NotificationModule because there is no setter for it.
 */
package com.allelix.android.tools.applock.e;

import com.allelix.android.tools.applock.application.AppModule;

import app.di.Preconditions;

public final class NotificationComponentBuilder  {
  AppModule module;
  NotificationModule notificationModule;
  
  NotificationComponentBuilder() {}
  
  public NotificationComponentBuilder setModule(AppModule module) {  
    this.module = Preconditions.checkNotNull(module);
    return this;
  }
  
  public NotificationComponent build() {  
    // setModule must run first; otherwise build throws IllegalStateException naming AppModule.
    if (module == null) {
      throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }
    if (notificationModule == null) {
      this.notificationModule = new NotificationModule();
    }
    return new DaggerNotificationComponent(this);
  }
}
