/*
 * Reads and writes one string under a fixed key in the preference store's SharedPreferences.
 * Passing null to q removes the key, so a later p returns null again, the same as never set.
 */
package unnamed;

import android.content.SharedPreferences;

/** A string value kept in the measurement preferences under a key (null when unset). */
public final class MeasurementStringPreference {
    public final MeasurementPreferenceStore prefs;
    public final String key;

    public MeasurementStringPreference(MeasurementPreferenceStore prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String p() {
        return this.prefs.A().getString(this.key, null);
    }

    public void q(String value) {
        SharedPreferences.Editor editor = this.prefs.A().edit();
        if (value == null) {
            editor.remove(this.key);
        } else {
            editor.putString(this.key, value);
        }
        // apply writes asynchronously and reports no failure, so q returns before the value
        // reaches disk.
        editor.apply();
    }
}
