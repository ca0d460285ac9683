/*
 * Builds a PasswordManager on every get by first getting a RecoveryController from its provider
 * and handing it to the module's providePasswordManager. Nothing is cached here, so with the
 * component's unscoped controller provider each call also yields a new controller.
 */
package com.allelix.android.tools.applock.passwordmanager;

import dagger.internal.Factory;
import app.di.Preconditions;

import javax.inject.Provider;

public final class ProvidePasswordManagerFactory implements Factory<PasswordManager> {
  private final PasswordManagerModule passwordManagerModule;

  private final Provider<RecoveryController> recoveryControllerProvider;

  public ProvidePasswordManagerFactory(PasswordManagerModule passwordManagerModule, Provider<RecoveryController> recoveryControllerProvider) {
    assert passwordManagerModule != null;
    this.passwordManagerModule = passwordManagerModule;
    assert recoveryControllerProvider != null;
    this.recoveryControllerProvider = recoveryControllerProvider;
  }

  public static Factory<PasswordManager> create(PasswordManagerModule passwordManagerModule, Provider<RecoveryController> recoveryControllerProvider) {
    return new ProvidePasswordManagerFactory(passwordManagerModule, recoveryControllerProvider);
  }

  @Override
  public PasswordManager get() {
    // The module result goes through Preconditions.checkNotNull with a message stating that this
    // provider may not return null.
    return Preconditions.checkNotNull(
        passwordManagerModule.providePasswordManager(recoveryControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
