/*
 * Supplies the recovery dialog, the recovery controller and the PasswordManager for one screen,
 * tied through a weak reference to either an activity or a fragment. Each constructor fills only
 * one of the two references. The context and the manager are resolved from whichever one is still
 * reachable, trying the activity first.
 */
package com.allelix.android.tools.applock.passwordmanager;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.allelix.android.tools.applock.application.PreferenceStore;

import app.androidutils.widgets.WeakReferences;

import java.lang.ref.WeakReference;

/**
 * Module to provide different objects for {@link PasswordManager}.
 */
public class PasswordManagerModule {

	private WeakReference activityRef;
	private WeakReference fragmentRef;


	public PasswordManagerModule(Activity activity) {
		activityRef = new WeakReference(activity);
	}

    public PasswordManagerModule(Fragment fragment) {
        fragmentRef = new WeakReference(fragment);
    }

	/**
	 * Falls back to the fragment's context only when no activity is reachable.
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

	PasswordRecoveryDialog provideRecoveryDialog() {
		return new PasswordRecoveryDialog(getContext());
	}

	RecoveryController provideRecoveryController(PreferenceStore preferences,
			PasswordRecoveryDialog dialog) {
		return new RecoveryController(preferences, dialog);
	}

    /**
     * Uses the activity-based PasswordManager constructor when the activity is still reachable;
     * otherwise it uses the fragment-based one with whatever the fragment reference yields.
     */
    public PasswordManager providePasswordManager(
			RecoveryController recoveryController) {
		Activity activity = (Activity) WeakReferences.get(activityRef);

		if (activity != null) {
			return new PasswordManager(activity, recoveryController);
		} else {
			Fragment fragment = (Fragment) WeakReferences .get(fragmentRef);

			return new PasswordManager(fragment, recoveryController);
		}
	}
}
