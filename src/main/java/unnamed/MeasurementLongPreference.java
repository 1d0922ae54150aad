package unnamed;

import android.content.SharedPreferences;

/** A long value kept in the measurement preferences under a key (0 when unset). */
public final class MeasurementLongPreference {
    public final MeasurementPreferenceStore prefs;
    public final String key;

    public MeasurementLongPreference(MeasurementPreferenceStore prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long a() {
        return this.prefs.A().getLong(this.key, 0L);
    }

    public void b(long value) {
        SharedPreferences.Editor editor = this.prefs.A().edit();
        editor.putLong(this.key, value);
        editor.apply();
    }
}
