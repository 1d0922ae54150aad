package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** State of the measurement service kept across calls: whether the app is in the background. */
public final class MeasurementPrefs {
    public final AtomicBoolean backgrounded = new AtomicBoolean(false);
}
