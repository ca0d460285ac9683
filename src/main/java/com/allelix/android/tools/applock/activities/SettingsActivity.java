package com.allelix.android.tools.applock.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import ab.common.language.LanguageUtils;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.fragments.PasswordSettingsFragment;
import com.allelix.android.tools.applock.fragments.SettingsFragment;
import com.allelix.android.tools.applock.fragments.UninstallSettingsFragment;

public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.applySavedLanguage(this);
        setContentView(R.layout.activity_settings);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new SettingsFragment())
                    .commit();
        }
    }

    public void showPasswordSettings() {
        showFragment(new PasswordSettingsFragment());
    }

    public void showUninstallSettings() {
        showFragment(new UninstallSettingsFragment());
    }

    /**
     * Recreates the screen, e.g. after the language has changed.
     */
    public void reload() {
        recreate();
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
