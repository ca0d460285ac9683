/*
 * Receives the recovery data submitted from the dialog and uses the controller's recoveryLoaded
 * flag to decide whether it confirms saved data or is a new entry to store.
 */
package com.allelix.android.tools.applock.passwordmanager;

class RecoveryControllerListener implements RecoveryResultListener {
	final RecoveryController controller;

	RecoveryControllerListener(final RecoveryController controller) {
		this.controller = controller;
	}

	@Override
	public void onRecoverySubmitted(RecoveryData data) {
		// recoveryLoaded is true when saved data was shown, so nothing is written. Otherwise the
		// question, answer and hint are stored under their three keys before onRecoverySaved
		// fires.
		if (controller.recoveryLoaded) {
			if (controller.callbacks != null) {
				controller.callbacks.onRecoveryConfirmed(data);
			}
		} else {
			controller.preferences.put(
					"PREF_QUESTION", data.question,
                    String.class);
			controller.preferences.put("PREF_ANSWER",
					data.answer, String.class);
			controller.preferences.put("PREF_HINT",
					data.hint, String.class);

			if (controller.callbacks != null) {
				controller.callbacks.onRecoverySaved(data);
			}
		}
	}
}
