package unnamed;

/** Clock of the measurement code: wall-clock and elapsed time. */
public final class MeasurementClock {
    public long a() {
        return System.currentTimeMillis();
    }

    public long b() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
