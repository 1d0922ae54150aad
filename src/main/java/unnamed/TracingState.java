package unnamed;

import android.os.Trace;

/** Whether the system trace records, read once on first use. */
public final class TracingState {
    public static boolean enabled;
    private static boolean read;

    public static synchronized void touch() {
        if (!read) {
            enabled = Trace.isEnabled();
            read = true;
        }
    }
}
