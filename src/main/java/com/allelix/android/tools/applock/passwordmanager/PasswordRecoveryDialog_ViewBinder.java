/*
 * Connects the recovery dialog to its view bindings: bind creates an unbinder, which assigns the
 * view fields at once and can clear them later.
 */
package com.allelix.android.tools.applock.passwordmanager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PasswordRecoveryDialog_ViewBinder implements ViewBinder<PasswordRecoveryDialog> {
  @Override public Unbinder bind(Finder finder, PasswordRecoveryDialog target, Object source) {
    return new PasswordRecoveryDialogUnbinder(target, finder, source);
  }
}
