package unnamed;

import android.os.Build;

/** The platform version that the telemetry requests read before they take the device model (BackgroundTask kind 4). */
public final class Versions {
    public static final int VERSION = Build.VERSION.SDK_INT;
}
