package com.allelix.android.tools.applock.passwordmanager;

import com.allelix.android.tools.applock.application.PreferenceStore;

/**
 * Controller, which handles the password recovery data.
 */
class RecoveryController {

	final PreferenceStore preferences;
	private final PasswordRecoveryDialog dialog;
	/**
	 * True while the dialog shows saved data. The listener uses it to decide between confirming
	 * and saving.
	 */
	boolean recoveryLoaded;

	RecoveryCallbacks callbacks;

	public RecoveryController(final PreferenceStore preferences,
			final PasswordRecoveryDialog dialog) {
		this.preferences = preferences;
		this.dialog = dialog;

		// Takes over the dialog's result listener, so one dialog serves one controller.
		this.dialog.setResultListener(new RecoveryControllerListener(this));
	}

	private void applyRecovery(final RecoveryData recoveryData) {
		// Set before the dialog is shown, because submission reads it.
		recoveryLoaded = recoveryData != null;
		dialog.setRecoveryData(recoveryData);
		dialog.showDialog();
	}

	private RecoveryData loadRecovery() {
		// Missing keys load as empty strings. The dialog's validation then rejects the empty
		// question or hint.
		String question = preferences.get("PREF_QUESTION", "",
				String.class);
		String answer = preferences.get("PREF_ANSWER", "",
				String.class);
		String hint = preferences.get("PREF_HINT", "",
				String.class);

		RecoveryData data = new RecoveryData(question, hint);
		data.answer = answer;

		return data;
	}

	/**
	 * Sets the {@link RecoveryCallbacks} that will handle events.
	 */
	public void setCallbacks(RecoveryCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	/**
	 * @return if a recovery has been saved.
	 */
	public boolean hasSavedRecovery() {
		// All three keys must exist. If any one is missing, there is no saved recovery.
		return preferences.containsAll("PREF_QUESTION",
				"PREF_ANSWER", "PREF_HINT");
	}

	/**
	 * Shows the recovery dialog without saved data.
	 */
	public void clearRecovery() {
		applyRecovery(null);
	}

	/**
	 * Shows the recovery dialog with the saved recovery data.
	 */
	public void applySavedRecovery() {
		applyRecovery(loadRecovery());
	}
}
