package com.allelix.android.tools.applock.passwordmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.allelix.android.tools.applock.activities.EnterPasswordActivity;
import com.allelix.android.tools.applock.activities.PasswordIntentBuilder;
import com.allelix.android.tools.applock.b.AppInfo;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

import app.androidutils.widgets.WeakReferences;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Handles password setup, password checks and recovery. The host is held weakly, so launches do
 * nothing once it is gone.
 */
public class PasswordManager {

	private final LockManager lockManager = LockManager
			.getInstance();

	/**
	 * Only one of these is set, depending on which constructor ran.
	 */
	private WeakReference activityRef;
	private WeakReference fragmentRef;
	private final RecoveryController recoveryController;

	PasswordManagerListener listener;

	/**
	 * Creates a new instance with the given ready-to-use
	 * {@link RecoveryController}.
	 *
	 * @param activity
	 *            The associated activity.
	 */
	public PasswordManager(Activity activity,
			RecoveryController recoveryController) {
		activityRef = new WeakReference(activity);
		this.recoveryController = recoveryController;

		// This replaces any callbacks the controller already had, so a controller serves only one
		// manager.
		registerCallbacks();
	}

	/**
	 * Creates a new instance with the given ready-to-use
	 * {@link RecoveryController}.
	 *
	 * @param fragment
	 *            The associated fragment.
	 */
	public PasswordManager(Fragment fragment,
			RecoveryController recoveryController) {
		fragmentRef = new WeakReference(fragment);
		this.recoveryController = recoveryController;

		registerCallbacks();
	}

	/**
	 * The "type" extra selects the mode of the password screen. A null appInfo leaves the package
	 * name null.
	 */
	private Intent createIntent(int type, AppInfo appInfo) {
		Context context = getContext();
		Intent intent = new PasswordIntentBuilder().setPackageName(
				appInfo != null ? appInfo.getPackageName() : null).build(context);
		intent.putExtra("type", type);

		return intent;
	}

	/**
	 * The activity takes precedence. If neither host is alive, the intent is dropped without
	 * notice.
	 */
	private void launchForResult(Intent intent, int reqCode) {
		Activity activity = (Activity) WeakReferences.get(activityRef);

		if (activity != null) {
			activity.startActivityForResult(intent, reqCode);
		} else {
			Fragment fragment = (Fragment) WeakReferences
					.get(fragmentRef);

			if (fragment != null) {
				fragment.startActivityForResult(intent, reqCode);
			}
		}
	}

	/**
	 * Request code 2 is the code onActivityResult treats as a password check.
	 */
	private void launchPasswordCheck(AppInfo appInfo) {
		launchForResult(createIntent(4,
                appInfo), 2);
	}

	private void registerCallbacks() {
		recoveryController.setCallbacks(new ManagerRecoveryCallbacks(this));
	}

	/**
	 * Returns null if the host has been collected or the fragment is detached.
	 */
	private Context getContext() {
		Context context = (Activity) WeakReferences.get(activityRef);
		Fragment fragment = (Fragment) WeakReferences
				.get(fragmentRef);

		if (context == null) {
			if (fragment != null) {
				context = fragment.getContext();
			}
		}

		return context;
	}

	/**
	 * Call this in {@link Activity#onActivityResult(int, int, Intent)} or
	 * {@link Fragment#onActivityResult(int, int, Intent)}.
	 *
	 * @param requestCode
	 *            Parameter of callback.
	 * @param resultCode
	 *            Parameter of callback.
	 * @param data
	 *            Parameter of callback.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 comes from startPasswordSetup and code 2 from launchPasswordCheck. Any
		// other result code gets no listener call.
		switch (requestCode) {
		case 1:
			switch (resultCode) {
			case Activity.RESULT_OK:
				if (listener != null) {
					listener.onPasswordChanged();
				}
				break;
			case EnterPasswordActivity.RESULT_BACK:
				if (listener != null) {
					listener.onCancelled();
				}
				break;
			}
			// This runs after request 1 whatever the result code.
			lockManager.getAppLock().b(
					EnterPasswordActivity.class);
			break;
		case 2:
			switch (resultCode) {
			case Activity.RESULT_OK:
				if (listener != null) {
					listener.onPasswordConfirmed();
				}
				break;
			case EnterPasswordActivity.RESULT_FORGOT:
				if (listener != null) {
					listener.onPasswordForgotten();
				}
				break;
			case EnterPasswordActivity.RESULT_BACK:
				if (listener != null) {
					listener.onCancelled();
				}
				break;
			}
			break;
		default:
			// Any other request code throws, so hosts must pass only codes 1 and 2 here and handle
			// their own codes elsewhere.
			throw new IllegalArgumentException(String.format(Locale.getDefault(),
					"illegal reqCode=%d", requestCode));
		}
	}

	/**
	 * Passes whether recovery data is saved to the app lock and launches the
	 * password screen for the given application.
	 *
	 * @param appInfo
	 *            The application to pass on, may be {@code null}.
	 */
	public void askPassword(final AppInfo appInfo) {
		// The saved-recovery state is handed over before the screen is launched.
		lockManager.getAppLock().a(recoveryController.hasSavedRecovery());
		launchPasswordCheck(appInfo);
	}

	public void setListener(PasswordManagerListener listener) {
		this.listener = listener;
	}

	/**
	 * @return if the user has enabled password protection.
	 */
	public boolean isPasswordEnabled() {
		return lockManager.getAppLock().g();
	}


	/**
	 * Launches the password setup screen.
	 */
	public void startPasswordSetup() {
		lockManager.getAppLock().a(false);
		launchForResult(
				createIntent(EnterPasswordActivity.TYPE_NEW_PASSWORD, null), 1);
	}


	/**
	 * @return whether the user has saved a password recovery question.
	 */
	public boolean hasSavedRecovery() {
		return recoveryController.hasSavedRecovery();
	}

	/**
	 * Launches the password screen without an associated application.
	 */
	public void startRecoveryFlow() {
		lockManager.getAppLock().a(false);
		launchPasswordCheck(null);
	}

	/**
	 * Shows the recovery dialog without saved data, so that new recovery data
	 * can be entered.
	 */
	public void askNewRecovery() {
		// Saving from this dialog overwrites the stored question, answer and hint.
		recoveryController.clearRecovery();
	}

	/**
	 * Shows the recovery dialog with the saved recovery data (question, hint)
	 * and asks for the answer.
	 */
	public void askRecovery() {
		// A correct answer triggers onRecoveryConfirmed. Nothing is written to preferences.
		recoveryController.applySavedRecovery();
	}

	/**
	 * Starts the password setup again.
	 */
	public void resetPassword() {
		lockManager.getAppLock().a(
				EnterPasswordActivity.class);
		startPasswordSetup();
	}

	/**
	 * Turns the app lock on.
	 */
	public void start() {
		// getContext() may be null here if the host is gone.
		lockManager.enableAppLock(getContext(), EnterPasswordActivity.class);
	}

	/**
	 * Turns the app lock off.
	 */
	public void stop() {
		lockManager.disableAppLock();
	}
}
