package unnamed;

import android.os.Looper;

/** Thread checks of the measurement code. */
public final class MeasurementThreadChecks {
    private MeasurementThreadChecks() {
    }

    /** True when not called on the main thread. */
    public static boolean I() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
