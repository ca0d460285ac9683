package com.allelix.android.tools.applock.passwordmanager;

/**
 * Receives the events of {@link PasswordManager}. Override the ones of interest.
 */
public class PasswordManagerListener {
	/**
	 * Called when a new password has been set.
	 */
	public void onPasswordChanged() {
		// Forwards to onEntered, so a subclass can override either this or onEntered. Overriding
		// this without calling super means onEntered is not called.
		onEntered();
	}

	/**
	 * Called when the entered password has been confirmed.
	 */
	public void onPasswordConfirmed() {
		// Same forwarding rule as above: overriding this without super leaves onConfirmed
		// uncalled.
		onConfirmed();
	}

	/**
	 * Called when the user has chosen to recover the forgotten password.
	 */
	public void onPasswordForgotten() {
		// By default a forgotten password counts as rejected, so onRejected also runs when the
		// user picks recovery.
		onRejected();
	}

	/**
	 * Called when new recovery data has been saved.
	 */
	public void onPasswordRecoveryChanged() {
	}

	/**
	 * Called when the answer to the saved recovery question has been confirmed.
	 */
	public void onRecoveryConfirmed() {
	}

	/**
	 * Called when the password screen has been left with Back.
	 */
	public void onCancelled() {
	}

	/**
	 * Called when the password protection should be turned on.
	 */
	public void onStartRequested() {
	}

	/**
	 * Called when the password protection should be turned off.
	 */
	public void onStopRequested() {
	}

	/**
	 * Called when a new password has been set; by default from {@link #onPasswordChanged()}.
	 */
	public void onEntered() {
	}

	/**
	 * Called when the password has been confirmed; by default from {@link #onPasswordConfirmed()}.
	 */
	public void onConfirmed() {
	}

	/**
	 * Called when the password has not been given; by default from {@link #onPasswordForgotten()}.
	 */
	public void onRejected() {
	}
}
