package unnamed;

import android.content.Context;
import android.util.Log;

/** Writes timed metric events (code, error code, start and end in wall-clock milliseconds) to the Android log. */
public final class MetricsLogger {
    public final Context context;
    public final int source;

    public MetricsLogger(Context context, int source) {
        this.context = context;
        this.source = source;
    }

    public void logEvent(int eventCode, int errorCode, long startMillis, long endMillis) {
        Log.d("MetricsLogger", "event " + eventCode + " error " + errorCode + " from " + startMillis + " to " + endMillis + " (source " + source + ")");
    }
}
