/*
 * Builds Dagger components for the parts of the app on request. Every getter makes a new AppModule
 * from the given context and a new component, so nothing is cached or shared between calls.
 * Callers that need the same instances should keep the returned component themselves.
 */
package com.allelix.android.tools.applock.injection;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.allelix.android.tools.applock.core.DaggerRepositoryComponent;
import com.allelix.android.tools.applock.core.RepositoryProvider;
import com.allelix.android.tools.applock.application.AppComponent;
import com.allelix.android.tools.applock.application.AppModule;
import com.allelix.android.tools.applock.application.DaggerAppComponent;
import com.allelix.android.tools.applock.c.AccessibilityComponent;
import com.allelix.android.tools.applock.c.DaggerAccessibilityComponent;
import com.allelix.android.tools.applock.e.DaggerNotificationComponent;
import com.allelix.android.tools.applock.e.NotificationComponent;
import com.allelix.android.tools.applock.newapp.DaggerNewAppPrefComponent;
import com.allelix.android.tools.applock.newapp.NewAppPrefComponent;
import com.allelix.android.tools.applock.passwordmanager.DaggerPasswordManagerComponent;
import com.allelix.android.tools.applock.passwordmanager.PasswordManagerComponent;
import com.allelix.android.tools.applock.passwordmanager.PasswordManagerModule;

public final class ServiceLocator {

  /**
   * Builds its AppModule directly instead of through createAppModule; the resulting module is the
   * same.
   */
  public static RepositoryProvider getRepositoryComponent(Context context) {
    return DaggerRepositoryComponent.builder()
        .initialize(new AppModule(context))
        .build();
  }

  /**
   * The Activity serves both as the AppModule context and as the source for the password manager
   * module.
   */
  public static PasswordManagerComponent getPasswordManagerComponent(Activity activity) {
    return DaggerPasswordManagerComponent.builder()
        .setAppModule(createAppModule(activity))
        .setPasswordManagerModule(new PasswordManagerModule(activity))
        .build();
  }

  /**
   * Call only while the fragment is attached, since Fragment.getContext returns null otherwise.
   */
  public static PasswordManagerComponent getPasswordManagerComponent(Fragment fragment) {
    return DaggerPasswordManagerComponent.builder()
        .setAppModule(createAppModule(fragment.getContext()))
        .setPasswordManagerModule(new PasswordManagerModule(fragment))
        .build();
  }

  /**
   * Uses the create()-then-setModule form that the accessibility component exposes.
   */
  public static AccessibilityComponent getAccessibilityComponent(Context context) {
    AppModule appModule = createAppModule(context);
    return DaggerAccessibilityComponent.create()
        .setModule(appModule)
        .build();
  }

  public static NotificationComponent getNotificationComponent(Context context) {
    AppModule appModule = createAppModule(context);
    return DaggerNotificationComponent.create()
        .setModule(appModule)
        .build();
  }

  /**
   * This component's builder names its setter appModule rather than setModule.
   */
  public static NewAppPrefComponent getNewAppPrefComponent(Context context) {
    AppModule appModule = createAppModule(context);
    return DaggerNewAppPrefComponent.builder()
        .appModule(appModule)
        .build();
  }

  /**
   * Each call yields a new component, so two calls do not return the same object.
   */
  public static AppComponent getApplicationComponent(Context context) {
    AppModule appModule = createAppModule(context);
    return DaggerAppComponent.builder()
        .setModule(appModule)
        .build();
  }

  /**
   * Single point where the modules passed to the component builders are created.
   */
  private static AppModule createAppModule(Context context) {
    return new AppModule(context);
  }
}
