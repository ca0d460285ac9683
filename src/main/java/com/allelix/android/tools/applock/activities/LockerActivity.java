package com.allelix.android.tools.applock.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ab.common.language.LanguageUtils;
import app.logging.Logger;

import com.allelix.android.tools.applock.b.AppInfo;
import com.allelix.android.tools.applock.d.DisabledPreference;
import com.allelix.android.tools.applock.injection.ServiceLocator;
import com.allelix.android.tools.applock.passwordmanager.PasswordManager;
import com.allelix.android.tools.applock.services.AppLockerService;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

/**
 * Asks for the PIN before a locked app may be used.
 */
public class LockerActivity extends AppCompatActivity {

    static final Logger logger = new DisabledPreference(LockerActivity.class);

    String packageName;
    PasswordManager passwordManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.applySavedLanguage(this);

        LockerIntentBuilder.readPackageName(getIntent(), this);
        LockManager.getInstance().getAppLock().a(LockerActivity.class);

        passwordManager = ServiceLocator.getPasswordManagerComponent(this).getPasswordManager();
        passwordManager.setListener(new LockerCallback(this));

        if (savedInstanceState == null) {
            AppInfo appInfo = new AppInfo();
            appInfo.setPackageName(packageName);
            passwordManager.askPassword(appInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        passwordManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lets the locked app through until another app comes to the front.
     */
    void handleUnlock() {
        AppLockerService.setUnlockedPackage(packageName);
        finish();
    }

    void handleRejection() {
        leaveLockedApp();
        finish();
    }

    void leaveLockedApp() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }
}
