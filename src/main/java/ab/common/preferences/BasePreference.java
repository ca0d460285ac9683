package ab.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

/**
 * A boolean setting kept in the default shared preferences.
 */
public abstract class BasePreference {

    private final SharedPreferences preferences;
    private CompoundButton boundSwitch;

    public BasePreference(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * @return the key the value is stored under.
     */
    protected abstract String getKey();

    /**
     * @return the value ({@link Boolean}) used while none is stored.
     */
    protected abstract Object getDefaultValue();

    public boolean isEnabled() {
        return preferences.getBoolean(getKey(), (Boolean) getDefaultValue());
    }

    /**
     * Stores the opposite value and shows it on the bound switch.
     */
    public void toggle() {
        boolean enabled = !isEnabled();
        setEnabled(enabled);

        if (boundSwitch != null) {
            boundSwitch.setChecked(enabled);
        }
    }

    /**
     * Shows the value on the given switch and stores each change of it.
     *
     * @param compoundButton the switch.
     */
    public void bindSwitch(CompoundButton compoundButton) {
        boundSwitch = compoundButton;
        compoundButton.setChecked(isEnabled());
        compoundButton.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(getKey(), enabled).apply();
    }
}
