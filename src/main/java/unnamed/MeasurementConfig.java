package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Configuration of the measurement service: the app's manifest meta-data (D, G, I), feature flags
 * (E, their defaults unless overridden per app), system properties (x); d is the measurement host.
 */
public final class MeasurementConfig extends MeasurementServiceHub.Component {
    public MeasurementSchedulerHost d;
    public Bundle metaData;
    public final Map<String, Boolean> overrides = new HashMap<>();

    public MeasurementConfig(Object owner) {
        super(owner);
    }

    /** Reads the app's meta-data. */
    public void A() {
        MeasurementServiceHub service = (MeasurementServiceHub) this.b;
        try {
            ApplicationInfo info = service.a.getPackageManager().getApplicationInfo(service.a.getPackageName(), PackageManager.GET_META_DATA);
            this.metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            this.metaData = null;
        }
    }

    /** The boolean meta-data value of key, null when it is not set. */
    public Boolean D(String key) {
        if (this.metaData == null || !this.metaData.containsKey(key)) {
            return null;
        }
        return this.metaData.getBoolean(key);
    }

    /** Whether the flag is on for the app (or for all apps with a null id). */
    public boolean E(String appId, MeasurementFeatureFlag flag) {
        Boolean value = this.overrides.get(appId == null ? flag.name : appId + ":" + flag.name);
        return value != null ? value : flag.defaultValue;
    }

    /** Whether the app defers analytics collection. */
    public boolean G() {
        Boolean deferred = D("google_analytics_deferred_collection");
        return deferred != null && deferred;
    }

    /** Whether measurement runs on the package side (then the app needs no receiver or service). */
    public boolean I() {
        Boolean packageSide = D("google_analytics_package_side");
        return packageSide != null && packageSide;
    }

    /** The system property key, "" when unset. */
    public String x(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
