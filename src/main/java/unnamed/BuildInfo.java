package unnamed;

import android.os.Build;

/** Facts about the platform the app runs on. */
public final class BuildInfo {
    /** The Android SDK level of the device. */
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private BuildInfo() {
    }
}
