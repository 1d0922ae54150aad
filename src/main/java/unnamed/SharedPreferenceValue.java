package unnamed;

import android.content.SharedPreferences;

/** A flag value kept under a key in shared preferences, with the default used when it is unset. */
public abstract class SharedPreferenceValue {
    public final PreferenceSource source;
    public final String key;
    public final Object defaultValue;

    public SharedPreferenceValue(PreferenceSource source, String key, Object defaultValue) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Turns the stored text into the value, or null when it does not parse. */
    public abstract Object parse(String text);

    /** Reads the value under key from the preferences. */
    public abstract Object read(SharedPreferences sharedPreferences);
}
