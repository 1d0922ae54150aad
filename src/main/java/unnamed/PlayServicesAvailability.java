package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** The installed Google Play services (play-services-basement's GoogleApiAvailabilityLight). */
public final class PlayServicesAvailability {
    private PlayServicesAvailability() {
    }

    /** The version of Google Play services on the device, 0 when they are not there. */
    public static int getApkVersion(Context context) {
        return GoogleApiAvailabilityLight.getInstance().getApkVersion(context);
    }
}
