/*
 * Forwards recovery events to the owning PasswordManager's listener, which is read at event time:
 * a saved recovery becomes onPasswordRecoveryChanged, a confirmed answer onRecoveryConfirmed.
 */
package com.allelix.android.tools.applock.passwordmanager;

class ManagerRecoveryCallbacks extends RecoveryCallbacks {

	final PasswordManager manager;

	ManagerRecoveryCallbacks(PasswordManager manager) {
		this.manager = manager;
	}

	@Override
	public void onRecoverySaved(RecoveryData data) {
		if (manager.listener != null) {
			manager.listener.onPasswordRecoveryChanged();
		}
	}

	@Override
	public void onRecoveryConfirmed(RecoveryData data) {
		if (manager.listener != null) {
			manager.listener.onRecoveryConfirmed();
		}
	}
}
