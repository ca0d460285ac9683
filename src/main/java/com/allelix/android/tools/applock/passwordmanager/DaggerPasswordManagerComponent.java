/*
 * Wires the password-manager object graph from the app module and the password-manager module held
 * by the builder. initialize chains the providers: the context feeds the preference store, the
 * store and the recovery dialog feed the recovery controller, and the controller feeds the
 * PasswordManager. Context and preferences are wrapped in DoubleCheck, so one instance of each is
 * shared for the life of this component. The dialog, controller and manager providers create new
 * objects on each request.
 */
package com.allelix.android.tools.applock.passwordmanager;

import android.content.Context;

import com.allelix.android.tools.applock.application.PreferenceStore;
import com.allelix.android.tools.applock.application.ProvideContextFactory;
import com.allelix.android.tools.applock.application.ProvidePreferencesFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerPasswordManagerComponent implements PasswordManagerComponent {
  private Provider<Context> contextProvider;

  private Provider<PreferenceStore> preferencesProvider;

  private Provider<PasswordRecoveryDialog> dialogProvider;

  private Provider<RecoveryController> recoveryControllerProvider;

  private Provider<PasswordManager> passwordManagerProvider;

  DaggerPasswordManagerComponent(PasswordManagerComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PasswordManagerComponentBuilder builder() {
    return new PasswordManagerComponentBuilder();
  }

  private void initialize(final PasswordManagerComponentBuilder builder) {
    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.appModule));
    this.preferencesProvider = DoubleCheck.provider(ProvidePreferencesFactory.create(builder.appModule, contextProvider));
    this.dialogProvider = ProvideRecoveryDialogFactory.create(builder.passwordManagerModule);
    this.recoveryControllerProvider = ProvideRecoveryControllerFactory.create(builder.passwordManagerModule, preferencesProvider, dialogProvider);
    this.passwordManagerProvider = ProvidePasswordManagerFactory.create(builder.passwordManagerModule, recoveryControllerProvider);
  }

  @Override
  public PasswordManager getPasswordManager() {
    // Each call builds a new manager with its own new controller and dialog, all sharing the one
    // preference store.
    return passwordManagerProvider.get();
  }
}
