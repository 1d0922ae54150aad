package unnamed;

import android.os.Build;

/** Facts about the platform the app runs on. */
public final class BuildInfo {
    /** The SDK level of the running platform. */
    public static final Integer sdkInt = Build.VERSION.SDK_INT;
}
