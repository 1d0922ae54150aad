package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Preferences of the measurement service ("com.google.android.gms.measurement.prefs"): consent,
 * first-open time (f), app instance id (g), rollouts (A), consent-granted id reset (B), session
 * time (t), startup done flag (p), default event parameters (E).
 */
public final class MeasurementPreferenceStore extends MeasurementServiceHub.Component {
    /** A boolean value kept in the preferences. */
    public static final class BooleanPref {
        public final MeasurementPreferenceStore prefs;
        public final String key;

        public BooleanPref(MeasurementPreferenceStore prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public void a(boolean value) {
            SharedPreferences.Editor editor = this.prefs.A().edit();
            editor.putBoolean(this.key, value);
            editor.apply();
        }
    }

    /** A bundle kept in the preferences as string values. */
    public static final class BundlePref {
        public final MeasurementPreferenceStore prefs;
        public final String key;

        public BundlePref(MeasurementPreferenceStore prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public Bundle E() {
            Bundle bundle = new Bundle();
            String stored = this.prefs.A().getString(this.key, null);
            if (stored == null || stored.isEmpty()) {
                return bundle;
            }
            for (String pair : stored.split("&")) {
                int split = pair.indexOf('=');
                if (split > 0) {
                    bundle.putString(pair.substring(0, split), pair.substring(split + 1));
                }
            }
            return bundle;
        }
    }

    /** Session inactivity timeout, in milliseconds. */
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public SharedPreferences d;
    public final MeasurementLongPreference f = new MeasurementLongPreference(this, "first_open_time");
    public final MeasurementStringPreference g = new MeasurementStringPreference(this, "app_instance_id");
    public final MeasurementStringPreference A = new MeasurementStringPreference(this, "feature_rollouts");
    public final MeasurementStringPreference B = new MeasurementStringPreference(this, "consent_granted_id");
    public final MeasurementLongPreference t = new MeasurementLongPreference(this, "session_id");
    public final MeasurementLongPreference lastActivity = new MeasurementLongPreference(this, "last_pause_time");
    public final BooleanPref p = new BooleanPref(this, "startup_done");
    public final BundlePref E = new BundlePref(this, "default_event_parameters");

    public MeasurementPreferenceStore(Object owner) {
        super(owner);
    }

    /** Opens the preferences file. */
    public void B() {
        this.d = ((MeasurementServiceHub) this.b).a.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences A() {
        if (this.d == null) {
            B();
        }
        return this.d;
    }

    /** The stored consent. */
    public MeasurementStorageConsent C() {
        SharedPreferences prefs = A();
        Boolean ad = prefs.contains("ad_storage") ? prefs.getBoolean("ad_storage", true) : null;
        Boolean analytics = prefs.contains("analytics_storage") ? prefs.getBoolean("analytics_storage", true) : null;
        return new MeasurementStorageConsent(ad, analytics);
    }

    /** Whether consent from this source may replace the stored one (sources of lower or equal rank win). */
    public boolean F(int source) {
        return source <= A().getInt("consent_source", 100);
    }

    public void D(boolean deferred) {
        SharedPreferences.Editor editor = A().edit();
        editor.putBoolean("deferred_analytics_collection", deferred);
        editor.apply();
    }

    /** Whether the session has timed out at the given time. */
    public boolean E(long now) {
        return now - this.lastActivity.a() > SESSION_TIMEOUT_MILLIS;
    }
}
