package com.allelix.android.tools.applock.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.logging.AnalyticsLogger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.application.AppComponent;
import com.allelix.android.tools.applock.injection.ServiceLocator;
import com.allelix.android.tools.applock.passwordmanager.PasswordManager;

import java.util.Locale;

public class PasswordSettingsFragment extends BaseTitledFragment {
    PasswordManager passwordManager;
    AnalyticsLogger analytics;
    @BindView(R.id.layout_password_settings) View mCoordinatorLayout;

    boolean changingPassword = true;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_password_settings, container, false);
    }

    @Override
    protected String getTitle() {
        return String.format(Locale.getDefault(), "%s %s", a(R.string.password),
                a(R.string.settings));
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);

        passwordManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        AppComponent components = ServiceLocator.getApplicationComponent(k());
        analytics = components.getStore();

        passwordManager = ServiceLocator.getPasswordManager(this).passwordManager();
        passwordManager.setListener(new PasswordChangeCallback(this));
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        ButterKnife.a(this, view);

        ImageView changePasswordIcon = (ImageView) view.findViewById(R.id.icon_change_password);
        changePasswordIcon.setImageDrawable(createIcon(com.mikepenz.community_material_typeface_library.a_2.cmd_key));

        ImageView changePasswordRecoveryIcon =
                (ImageView) view.findViewById(R.id.icon_change_password_recovery);
        changePasswordRecoveryIcon
                .setImageDrawable(createIcon(com.mikepenz.google_material_typeface_library.a_2.gmd_restore));
    }

    @OnClick void changePassword() {
        changingPassword = true;
        passwordManager.setupPassword(null);
        analytics.logEvent("change_password");
    }

    @OnClick void changePasswordRecovery() {
        changingPassword = false;
        passwordManager.startRecoveryFlow();
        analytics.logEvent("change_password_recovery");
    }
}
