package unnamed;

import android.os.SystemClock;

/** The transport runtime's monotonic clock (name kept from RetryInsertTask). */
public final class ElapsedRealtimeClock {
    /** Milliseconds since boot. */
    public long a() {
        return SystemClock.elapsedRealtime();
    }
}
