package unnamed;

import android.location.Location;

/** Collects the device context data; the location request ends in onLocationResolved. */
public class DeviceInfoCollector {
    public static ResolveListener listener;
    public Location location;
    public boolean locationResolved;

    /** Records the resolved location (null when it timed out or is unavailable) and tells the listener. */
    public void onLocationResolved(Location location) {
        this.location = location;
        this.locationResolved = true;
        if (listener != null) {
            listener.onResolved(location);
        }
    }
}
