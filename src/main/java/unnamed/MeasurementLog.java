package unnamed;

import android.util.Log;

/** Log of the measurement service: error (g), warning (k), debug (m), info (n), verbose (p), and persisted-value (q) channels. */
public final class MeasurementLog extends MeasurementServiceHub.Component {
    public final MeasurementLogChannel g = new MeasurementLogChannel(Log.ERROR);
    public final MeasurementLogChannel k = new MeasurementLogChannel(Log.WARN);
    public final MeasurementLogChannel m = new MeasurementLogChannel(Log.DEBUG);
    public final MeasurementLogChannel n = new MeasurementLogChannel(Log.INFO);
    public final MeasurementLogChannel p = new MeasurementLogChannel(Log.VERBOSE);
    public final MeasurementLogChannel q = new MeasurementLogChannel(Log.VERBOSE);

    public MeasurementLog(Object owner) {
        super(owner);
    }
}
