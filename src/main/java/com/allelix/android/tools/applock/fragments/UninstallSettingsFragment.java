/*
 * Uninstall settings screen: a switch shows whether the uninstall lock is on, and an uninstall
 * row, dimmed while the lock is off, asks for confirmation before uninstalling. Turning the lock
 * off takes effect at once. Turning it on passes this fragment to UninstallLock.enable, and
 * onActivityResult then redraws the view from isEnabled. UninstallSettingsUnbinder binds the
 * switch and row and routes both row clicks here through debounced listeners.
 */
package com.allelix.android.tools.applock.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.logging.AnalyticsLogger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelix.android.tools.applock.R;
import com.allelix.android.tools.applock.core.UninstallLock;
import com.allelix.android.tools.applock.injection.ServiceLocator;

import java.util.Locale;

public class UninstallSettingsFragment extends BaseTitledFragment {
    UninstallLock uninstallLock;
    AnalyticsLogger analytics;

    @BindView(R.id.switch_uninstall_lock) CompoundButton switchUninstallLock;
    @BindView(R.id.layout_uninstall) View viewUninstall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_uninstall, container, false);
    }

    @Override
    protected String getTitle() {
        return String.format(Locale.getDefault(), "%s %s", getString(R.string.uninstall), getString(R.string.settings));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        uninstallLock.onActivityResult(requestCode, resultCode, data);
        // After the lock handles the result, the switch and row are redrawn from its current
        // state, whatever the request or result code was.
        updateLockView(uninstallLock.isEnabled());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analytics = ServiceLocator.getApplicationComponent(getContext()).getAnalyticsLogger();
        // The lock comes from the same repository component that AppsFragment passes to its
        // adapter.
        uninstallLock = ServiceLocator.getRepositoryComponent(getContext()).getUninstallLock();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run before updateLockView, which uses the switch and row that ButterKnife
        // fills.
        ButterKnife.bind(this, view);

        updateLockView(uninstallLock.isEnabled());

        ImageView uninstallLockIcon = (ImageView) view.findViewById(R.id.icon_uninstall_lock);
        uninstallLockIcon.setImageDrawable(createIcon(com.mikepenz.google_material_typeface_library.GoogleMaterial.Icon.gmd_lock));

        ImageView uninstallIcon = (ImageView) view.findViewById(R.id.icon_uninstall);
        uninstallIcon.setImageDrawable(createIcon(com.mikepenz.entypo_typeface_library.Entypo.Icon.ent_uninstall));

        TextView labelUninstallDescription = (TextView) view.findViewById(R.id.label_uninstall_description);
        labelUninstallDescription.setText(String.format(Locale.getDefault(),
                "%s %s", getString(R.string.uninstall),
                getString(R.string.app_name)));
    }

    @OnClick void toggleUninstallLock() {
        // Turning off redraws the view directly. Turning on leaves it alone here; onActivityResult
        // redraws it later.
        if (uninstallLock.isEnabled()) {
            uninstallLock.disable();
            updateLockView(false);
        } else {
            uninstallLock.enable(this);
        }
    }

    @OnClick void uninstall() {
        // With the lock off, the row is only dimmed and still takes clicks, but a click does
        // nothing.
        if (uninstallLock.isEnabled()) {
            showUninstallDialog();
        }
    }

    private void updateLockView(boolean isLocked) {
        if (isLocked) {
            switchUninstallLock.setChecked(true);
            // Alpha 1 when locked and 0.5 when unlocked is what dims the uninstall row.
            viewUninstall.setAlpha(1);
        } else {
            switchUninstallLock.setChecked(false);
            viewUninstall.setAlpha(0.5f);
        }
    }

    private void showUninstallDialog() {
        // With strings "A" and "B" the message reads "A B?".
        final String message = String.format(Locale.getDefault(), "%s %s?",
                getString(R.string.uninstall), getString(R.string.app_name));

        // Yes goes to UninstallConfirmClickListener and No to DoNotUninstallClickListener, and
        // each is given this fragment.
        new android.support.v7.app.AlertDialog.Builder(getContext())
                .setIcon(new com.mikepenz.iconics.IconicsDrawable(
                        getContext(),
                        com.mikepenz.entypo_typeface_library.Entypo.Icon.ent_uninstall))
                .setTitle(R.string.uninstall)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new UninstallConfirmClickListener(this))
                .setNegativeButton(android.R.string.no, new DoNotUninstallClickListener(this))
                .create()
                .show();
    }
}
