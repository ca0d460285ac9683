/*
 * Settings screen for the password: two click handlers start either a password change or a
 * recovery flow through a PasswordManager, and each logs an analytics event. The manager is
 * obtained in onCreate for this fragment and given a PasswordChangeCallback. onActivityResult
 * passes every result on to the manager, so the flows it starts receive their results through this
 * fragment.
 */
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
    @BindView(R.id.coordinator_layout) View mCoordinatorLayout;

    /**
     * Records which handler ran last: true after changePassword, false after
     * changePasswordRecovery. It starts true.
     */
    boolean changingPassword = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_password_settings, container, false);
    }

    @Override
    protected String getTitle() {
        // Joins the two strings with one space, so strings "A" and "B" give "A B".
        return String.format(Locale.getDefault(), "%s %s", getString(R.string.password),
                getString(R.string.settings));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every request code is forwarded, after super, to the manager that was created for this
        // fragment.
        passwordManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent components = ServiceLocator.getApplicationComponent(getContext());
        analytics = components.getAnalyticsLogger();

        // The component is looked up from this fragment rather than from a Context, unlike the
        // analytics lookup above.
        passwordManager = ServiceLocator.getPasswordManagerComponent(this).getPasswordManager();
        passwordManager.setListener(new PasswordChangeCallback(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        ImageView changePasswordIcon = (ImageView) view.findViewById(R.id.icon_change_password);
        // Icons take the accent colour that BaseTitledFragment.onCreate read.
        changePasswordIcon.setImageDrawable(createIcon(com.mikepenz.community_material_typeface_library.CommunityMaterial.Icon.cmd_key));

        ImageView changePasswordRecoveryIcon =
                (ImageView) view.findViewById(R.id.icon_change_password_recovery);
        changePasswordRecoveryIcon
                .setImageDrawable(createIcon(com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_restore));
    }

    @OnClick void changePassword() {
        // The flag is set before the manager starts, so it already holds the new value if anything
        // reads it while askPassword runs.
        changingPassword = true;
        passwordManager.askPassword(null);
        analytics.logEvent("change_password");
    }

    @OnClick void changePasswordRecovery() {
        changingPassword = false;
        passwordManager.startRecoveryFlow();
        analytics.logEvent("change_password_recovery");
    }
}
