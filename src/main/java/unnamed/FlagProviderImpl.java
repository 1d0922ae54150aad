package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The flag provider of Google Play services (com.google.android.gms.flags.IFlagProvider): flags are
 * read from the "google_sdk_flags" preferences of the context given to init; before init, and for
 * a flag not set there, the caller's default is returned.
 */
public final class FlagProviderImpl extends FlagProviderStub {
    private SharedPreferences preferences;

    public FlagProviderImpl() {
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }

    public void init(IObjectWrapper contextWrapper) {
        Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
        }
    }

    public boolean getBooleanFlagValue(String key, boolean defaultValue, int source) {
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    public int getIntFlagValue(String key, int defaultValue, int source) {
        return preferences == null ? defaultValue : preferences.getInt(key, defaultValue);
    }

    public long getLongFlagValue(String key, long defaultValue, int source) {
        return preferences == null ? defaultValue : preferences.getLong(key, defaultValue);
    }

    public String getStringFlagValue(String key, String defaultValue, int source) {
        return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
    }
}
