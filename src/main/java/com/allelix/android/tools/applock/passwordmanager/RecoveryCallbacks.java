package com.allelix.android.tools.applock.passwordmanager;

/**
 * Base class whose methods do nothing. Override only the events you need.
 */
class RecoveryCallbacks {
	/**
	 * Called when new recovery data has been saved.
	 *
	 * @param data
	 *            The saved recovery data.
	 */
	public void onRecoverySaved(RecoveryData data) {
	}

	/**
	 * Called when the answer to the saved recovery question has been confirmed.
	 *
	 * @param data
	 *            The saved recovery data.
	 */
	public void onRecoveryConfirmed(RecoveryData data) {
	}
}
