/*
 * Shows an alert dialog for entering a recovery question, answer and hint, or, once saved recovery
 * data is set, for answering the saved question. Done validates the fields. In entry mode the
 * typed values become new RecoveryData; in confirm mode the answer is compared case-insensitively
 * with the saved one. On success the data goes to the result listener and the dialog closes.
 */
package com.allelix.android.tools.applock.passwordmanager;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelix.android.tools.applock.R;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import app.androidutils.StringUtils;
import app.androidutils.widgets.WeakReferences;

import java.lang.ref.WeakReference;

/**
 * Dialog for entering or checking the password recovery question, answer and hint.
 */
class PasswordRecoveryDialog {
    /**
     * These four view fields are assigned when createView binds the inflated layout, so they are
     * usable only after showDialog.
     */
    @BindView(R.id.question)
    TextInputEditText editTextQuestion;
    @BindView(R.id.answer)
    TextInputEditText editTextAnswer;
    @BindView(R.id.hint)
    TextInputEditText editTextHint;
    @BindView(R.id.done)
    FloatingActionButton actionButtonDone;

    /**
     * Held weakly; once the context has been collected, showDialog shows nothing.
     */
    private final WeakReference contextRef;
    /**
     * Loaded once in the constructor and reused to shake whichever field fails validation.
     */
    private final Animation shakeAnimation;

    /**
     * Null means entry mode; non-null means confirm mode, with the question and hint shown
     * read-only. It must be set before showDialog, because createView reads it.
     */
    private RecoveryData recoveryData;
    private RecoveryResultListener resultListener;


    public PasswordRecoveryDialog(Context context) {
        contextRef = new WeakReference(context);

        shakeAnimation = AnimationUtils.loadAnimation(context,
                R.anim.shake);
    }

    private void fillField(final EditText editText, final String value) {
        editText.setText(value);
        editText.setEnabled(false);
        editText.setFocusable(false);
    }

    private View createView(final AlertDialog dialog) {
        final Context context = (Context) WeakReferences
                .get(contextRef);
        final View root = View.inflate(context, R.layout.dialog_recover_password,
                null);
        ButterKnife.bind(this, root);
        if (recoveryData != null) {
            fillField(editTextQuestion, recoveryData.question);
            fillField(editTextHint, recoveryData.hint);
        }
        if (context != null) {
            actionButtonDone.setImageDrawable(new IconicsDrawable(context,
                    GoogleMaterial.Icon.gmd_done).color(Color.WHITE));
        }
        // The listener gets the dialog so that it can dismiss it after a successful save.
        actionButtonDone.setOnClickListener(new DoneClickListener(this, dialog));

        return root;
    }

    private boolean validateField(final TextInputEditText field) {
        if (StringUtils.isNullOrEmpty(field.getText().toString())) {
            field.startAnimation(shakeAnimation);
            return false;
        }
        return true;
    }

    private boolean checkAnswer() {
        final boolean valid = recoveryData.answer.equalsIgnoreCase(editTextAnswer
                .getText().toString());

        if (!valid) {
            editTextAnswer.startAnimation(shakeAnimation);
        }
        return valid;
    }

    /**
     * Shows the dialog.
     */
    public void showDialog() {
        final Context context = (Context) WeakReferences
                .get(contextRef);

        if (context != null) {
            // The dialog is created before its view because the Done listener built in createView
            // needs the dialog in order to dismiss it.
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.password_recovery).create();
            dialog.setView(createView(dialog));

            dialog.show();
        }
    }

    /**
     * Sets the listener to which the recovery data will be passed.
     */
    public void setResultListener(RecoveryResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Sets saved recovery data. When set, question and hint are shown
     * read-only and the entered answer is checked against it.
     */
    public void setRecoveryData(RecoveryData recoveryData) {
        this.recoveryData = recoveryData;
    }

    boolean validateAndSave() {
        // The && stops at the first empty field, so only that field shakes; for example, an empty
        // answer skips the hint check.
        boolean saved = validateField(editTextQuestion)
                && validateField(editTextAnswer) && validateField(editTextHint);
        if (saved) {
            RecoveryData data = null;
            if (recoveryData != null) {
                saved = checkAnswer();
                if (saved) {
                    // On a match the typed answer replaces the saved one, so a saved answer "Rex"
                    // confirmed with "rex" is passed on as "rex".
                    recoveryData.answer = editTextAnswer.getText().toString();
                    data = recoveryData;
                }
            } else {
                data = new RecoveryData(editTextQuestion.getText().toString(),
                        editTextHint.getText().toString());
                data.answer = editTextAnswer.getText().toString();
            }
            if (data != null) {
                // There is no null check on the result listener here, so it must be set before
                // Done is tapped.
                resultListener.onRecoverySubmitted(data);
            }
        }
        // A false result keeps the dialog open, since DoneClickListener dismisses it only on true.
        return saved;
    }
}
