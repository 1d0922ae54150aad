package unnamed;

import android.location.Location;

/** Told the device location once it is resolved (null when none). */
public interface ResolveListener {
    void onResolved(Location location);
}
