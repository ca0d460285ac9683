package com.allelix.android.tools.applock.passwordmanager;

/**
 * Holds data regarding the password recovery option.
 */
public final class RecoveryData {
	public final String question;
	public final String hint;
	/**
	 * Not final: it is filled after construction and replaced with the typed answer on
	 * confirmation.
	 */
	public String answer;

	RecoveryData(String question, String hint) {
		this.question = question;
		this.hint = hint;
	}
}
