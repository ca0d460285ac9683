/*
 * Main settings screen: it tints the row icons, binds the new-app lock switch to LockNewAppPref
 * and shows the chosen language. Its clicks open a language dialog or the host's password and
 * uninstall screens. The host must be a SettingsActivity, because three methods cast getActivity
 * to it. onCreate fetches analytics and the preference from ServiceLocator, before any view setup
 * or click handler uses them.
 */
package com.allelix.android.tools.applock.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.logging.AnalyticsLogger;
import ab.common.language.LanguageUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.activities.SettingsActivity;
import com.allelix.android.tools.applock.injection.ServiceLocator;
import com.allelix.android.tools.applock.newapp.LockNewAppPref;

public class SettingsFragment extends BaseTitledFragment {
    private AnalyticsLogger analytics;
    private LockNewAppPref newAppPref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.settings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analytics = ServiceLocator.getApplicationComponent(getContext()).getAnalyticsLogger();
        newAppPref = ServiceLocator.getNewAppPrefComponent(getContext()).getPref();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound before the lookups below so the @OnClick handlers are attached to this view.
        ButterKnife.bind(this, view);

        ImageView changePasswordIcon = (ImageView) view.findViewById(R.id.icon_password);
        changePasswordIcon.setImageDrawable(createIcon(com.mikepenz.community_material_typeface_library.CommunityMaterial.Icon.cmd_key));

        ImageView languageIcon = (ImageView) view.findViewById(R.id.icon_language);
        languageIcon.setImageDrawable(createIcon(com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_language));

        ImageView uninstallIcon = (ImageView) view.findViewById(R.id.icon_uninstall);
        uninstallIcon.setImageDrawable(createIcon(com.mikepenz.entypo_typeface_library.Entypo.Icon.ent_uninstall));

        ImageView lockNotificationIcon = (ImageView) view.findViewById(R.id.icon_lock_notification);
        lockNotificationIcon.setImageDrawable(createIcon(com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_lock_outline));

        CompoundButton switchLockNotification = (CompoundButton) view.findViewById(R.id.switch_lock_notification);
        // The switch is tied to the preference here by LockNewAppPref itself, not through a
        // ButterKnife field.
        newAppPref.bindSwitch(switchLockNotification);

        // The locales and languages arrays are passed in the same order here and to
        // showLanguageDialog below.
        String selectedLanguage = LanguageUtils.getSelectedLanguage(getContext(),
                getResources().getStringArray(R.array.locales),
                getResources().getStringArray(R.array.languages));
        TextView labelSelectedLanguage = (TextView) view.findViewById(R.id.selected_language);
        labelSelectedLanguage.setText(selectedLanguage);

    }

    @OnClick void chooseLanguage() {
        final String[] languages = getResources().getStringArray(R.array.languages);
        final String[] locales = getResources().getStringArray(R.array.locales);
        // ConfirmClickListener is given this fragment. refreshHostActivity is the package-level
        // method in this class that reloads SettingsActivity.
        LanguageUtils.showLanguageDialog(getContext(), locales, languages, new ConfirmClickListener(this));
    }

    @OnClick void showNotificationSettings() {
        // Toggling comes before reading isEnabled, so the event names the new state: a toggle that
        // leaves it enabled logs lock_new_app.
        newAppPref.toggle();
        final String eventName = newAppPref.isEnabled() ? "lock_new_app" : "do_not_lock_new_app";
        analytics.logEvent(eventName);
    }

    @OnClick void showPasswordSettings() {
        ((SettingsActivity) getActivity()).showPasswordSettings();
        analytics.logEvent("view_password_settings");
    }

    @OnClick void toggleUninstallLock() {
        ((SettingsActivity) getActivity()).showUninstallSettings();
    }

    final void refreshHostActivity() {
        ((SettingsActivity) getActivity()).reload();
    }

    @Override
    public void onDestroy() {
        analytics = null;

        super.onDestroy();
    }
}
