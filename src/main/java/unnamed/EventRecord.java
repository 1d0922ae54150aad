package unnamed;

import android.os.Bundle;

/** A measurement event: its name, parameters, origin and time (BackgroundTask kinds 9 to 11). */
public final class EventRecord {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestampMillis;

    public EventRecord(String name, Bundle params, String origin, long timestampMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestampMillis = timestampMillis;
    }
}
