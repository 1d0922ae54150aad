package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Preferences of the measurement service ("com.google.android.gms.measurement.prefs"): consent,
 * first-open time (f), app instance id (g), rollouts (A), consent-granted id reset (B), session
 * time (t), startup done flag (p), default event parameters (E).
 */
public final class gh1 extends Xj1.Component {
    /** A boolean value kept in the preferences. */
    public static final class BooleanPref {
        public final gh1 prefs;
        public final String key;

        public BooleanPref(gh1 prefs, String key) {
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
        public final gh1 prefs;
        public final String key;

        public BundlePref(gh1 prefs, String key) {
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
    public final gg1 f = new gg1(this, "first_open_time");
    public final X10 g = new X10(this, "app_instance_id");
    public final X10 A = new X10(this, "feature_rollouts");
    public final X10 B = new X10(this, "consent_granted_id");
    public final gg1 t = new gg1(this, "session_id");
    public final gg1 lastActivity = new gg1(this, "last_pause_time");
    public final BooleanPref p = new BooleanPref(this, "startup_done");
    public final BundlePref E = new BundlePref(this, "default_event_parameters");

    public gh1(Object owner) {
        super(owner);
    }

    /** Opens the preferences file. */
    public void B() {
        this.d = ((Xj1) this.b).a.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences A() {
        if (this.d == null) {
            B();
        }
        return this.d;
    }

    /** The stored consent. */
    public D01 C() {
        SharedPreferences prefs = A();
        Boolean ad = prefs.contains("ad_storage") ? prefs.getBoolean("ad_storage", true) : null;
        Boolean analytics = prefs.contains("analytics_storage") ? prefs.getBoolean("analytics_storage", true) : null;
        return new D01(ad, analytics);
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
