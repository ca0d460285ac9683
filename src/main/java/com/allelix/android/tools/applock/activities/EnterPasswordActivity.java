package com.allelix.android.tools.applock.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ab.common.language.LanguageUtils;
import app.androidutils.PackageUtils;
import app.androidutils.StringUtils;

import com.allelix.android.tools.applock.R;
import com.github.orangegangsters.lollipin.lib.managers.AppLock;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

/**
 * Asks for a new PIN (extra "type" 0) or checks the PIN.
 */
public class EnterPasswordActivity extends AppCompatActivity {

    public static final int TYPE_NEW_PASSWORD = 0;
    private static final int MIN_LENGTH = 4;
    public static final int RESULT_FORGOT = 100;
    public static final int RESULT_BACK = 101;

    private AppLock appLock;
    private boolean newPassword;
    private boolean openedByAppLock;
    private String firstEntry;

    private TextView messageView;
    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.applySavedLanguage(this);
        setContentView(R.layout.activity_enter_password);

        appLock = LockManager.getInstance().getAppLock();
        newPassword = getIntent().getIntExtra("type", -1) == TYPE_NEW_PASSWORD;
        openedByAppLock = getIntent().getBooleanExtra(AppLock.EXTRA_APP_LOCK, false);

        TextView titleView = (TextView) findViewById(R.id.password_title);
        messageView = (TextView) findViewById(R.id.password_message);
        passwordInput = (EditText) findViewById(R.id.password_input);
        View forgotButton = findViewById(R.id.password_forgot);

        if (newPassword) {
            titleView.setText(R.string.pin_new);
            messageView.setText(R.string.pin_enter_new);
        } else {
            titleView.setText(getTitleText(getIntent().getStringExtra("packageName")));
            messageView.setText(R.string.pin_enter);

            if (appLock.shouldShowForgot() && !openedByAppLock) {
                forgotButton.setVisibility(View.VISIBLE);
            }
        }

        findViewById(R.id.password_ok).setOnClickListener(new PasswordOkClickListener(this));
        forgotButton.setOnClickListener(new ForgotClickListener(this));
    }

    private String getTitleText(String packageName) {
        if (StringUtils.isNullOrEmpty(packageName)) {
            return getString(R.string.app_name);
        }

        return getString(R.string.pin_unlock_app, PackageUtils.getLabel(this, packageName));
    }

    final void submit() {
        String password = passwordInput.getText().toString();

        if (newPassword) {
            submitNewPassword(password);
        } else if (appLock.checkPasscode(password)) {
            setResult(RESULT_OK);
            finish();
        } else {
            messageView.setText(R.string.pin_wrong);
            passwordInput.setText("");
        }
    }

    private void submitNewPassword(String password) {
        if (password.length() < MIN_LENGTH) {
            messageView.setText(R.string.pin_too_short);
        } else if (firstEntry == null) {
            firstEntry = password;
            passwordInput.setText("");
            messageView.setText(R.string.pin_repeat);
        } else if (!firstEntry.equals(password)) {
            firstEntry = null;
            passwordInput.setText("");
            messageView.setText(R.string.pin_mismatch);
        } else {
            appLock.setPasscode(password);
            setResult(RESULT_OK);
            finish();
        }
    }

    final void forgot() {
        setResult(RESULT_FORGOT);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_BACK);
        if (openedByAppLock) {
            moveTaskToBack(true);
        }
        finish();
    }
}
