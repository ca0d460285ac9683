/*
 * Binds the recovery dialog's four view fields (question, answer, hint and the Done button) by
 * looking up each id in the source view through the finder, which requires each view to be present
 * with the expected type. unbind sets those fields back to null and drops the target. After that,
 * a second unbind finds no target and throws IllegalStateException instead of clearing anything.
 */
package com.allelix.android.tools.applock.passwordmanager;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.allelix.android.tools.applock.R;

public class PasswordRecoveryDialogUnbinder implements Unbinder {
  protected PasswordRecoveryDialog target;

  public PasswordRecoveryDialogUnbinder(PasswordRecoveryDialog target, Finder finder, Object source) {
    this.target = target;

    target.editTextQuestion = finder.findRequiredViewAsType(source, R.id.question, "field 'editTextQuestion'", TextInputEditText.class);
    target.editTextAnswer = finder.findRequiredViewAsType(source, R.id.answer, "field 'editTextAnswer'", TextInputEditText.class);
    target.editTextHint = finder.findRequiredViewAsType(source, R.id.hint, "field 'editTextHint'", TextInputEditText.class);
    target.actionButtonDone = finder.findRequiredViewAsType(source, R.id.done, "field 'actionButtonDone'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PasswordRecoveryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextQuestion = null;
    target.editTextAnswer = null;
    target.editTextHint = null;
    target.actionButtonDone = null;

    this.target = null;
  }
}
