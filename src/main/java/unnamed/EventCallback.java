package unnamed;

import android.os.Bundle;

/** Told of each measurement event: its time, parameters, origin and name. */
public interface EventCallback {
    void onEvent(long timestamp, Bundle bundle, String origin, String name);
}
