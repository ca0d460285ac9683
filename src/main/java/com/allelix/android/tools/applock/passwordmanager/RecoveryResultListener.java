package com.allelix.android.tools.applock.passwordmanager;

/**
 * Receives only accepted input. Empty fields and wrong answers never reach it.
 */
interface RecoveryResultListener {
	/**
	 * Called when a recovery has been entered.
	 *
	 * @param data
	 *            The recovery data.
	 */
	void onRecoverySubmitted(RecoveryData data);
}
