/*
 * Handles the recovery dialog's Done button: it asks the dialog to validate and submit the
 * entries, and dismisses the AlertDialog only when that returns true.
 */
package com.allelix.android.tools.applock.passwordmanager;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DoneClickListener implements android.view.View.OnClickListener {
	final PasswordRecoveryDialog recoveryDialog;
	final AlertDialog dialog;


	DoneClickListener(PasswordRecoveryDialog recoveryDialog, AlertDialog dialog) {
		this.recoveryDialog = recoveryDialog;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (recoveryDialog.validateAndSave()) {
			dialog.dismiss();
		}
	}
}
