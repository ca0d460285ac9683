package ab.common.preferences;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final BasePreference preference;

    CheckedChangeListener(BasePreference preference) {
        this.preference = preference;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        preference.setEnabled(isChecked);
    }
}
