/*
 * Builds a RecoveryController on each get from the module, the preference store and a recovery
 * dialog. In the component the preference provider is memoized, so every controller shares one
 * store. The dialog provider is not memoized, so each controller gets its own new dialog, on which
 * the controller's constructor registers its result listener.
 */
package com.allelix.android.tools.applock.passwordmanager;

import dagger.internal.Factory;
import app.di.Preconditions;

import com.allelix.android.tools.applock.application.PreferenceStore;

import javax.inject.Provider;

public final class ProvideRecoveryControllerFactory implements Factory<RecoveryController> {
  private final PasswordManagerModule passwordManagerModule;

  private final Provider<PreferenceStore> preferencesProvider;

  private final Provider<PasswordRecoveryDialog> dialogProvider;

  public ProvideRecoveryControllerFactory(PasswordManagerModule passwordManagerModule, Provider<PreferenceStore> preferencesProvider, Provider<PasswordRecoveryDialog> dialogProvider) {
    assert passwordManagerModule != null;
    this.passwordManagerModule = passwordManagerModule;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static Factory<RecoveryController> create(PasswordManagerModule passwordManagerModule, Provider<PreferenceStore> preferencesProvider, Provider<PasswordRecoveryDialog> dialogProvider) {
    return new ProvideRecoveryControllerFactory(passwordManagerModule, preferencesProvider, dialogProvider);
  }

  @Override
  public RecoveryController get() {
    // The providers are called in argument order, preferences before the dialog, and the module
    // result passes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        passwordManagerModule.provideRecoveryController(preferencesProvider.get(), dialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
