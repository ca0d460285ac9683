/*
 * Creates a new PasswordRecoveryDialog through the module on every get, caching nothing. It uses
 * the context the module resolves at that moment from its activity or fragment reference.
 */
package com.allelix.android.tools.applock.passwordmanager;

import dagger.internal.Factory;
import app.di.Preconditions;

public final class ProvideRecoveryDialogFactory implements Factory<PasswordRecoveryDialog> {
  private final PasswordManagerModule passwordManagerModule;

  public ProvideRecoveryDialogFactory(PasswordManagerModule passwordManagerModule) {
    assert passwordManagerModule != null;
    this.passwordManagerModule = passwordManagerModule;
  }

  public static Factory<PasswordRecoveryDialog> create(PasswordManagerModule passwordManagerModule) {
    return new ProvideRecoveryDialogFactory(passwordManagerModule);
  }

  @Override
  public PasswordRecoveryDialog get() {
    return Preconditions.checkNotNull(
        passwordManagerModule.provideRecoveryDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
