package unnamed;

import android.util.Log;

/** Where the app's log lines go: the platform log under one tag. */
public final class LogSink {
    public final String tag;

    public LogSink(String tag) {
        this.tag = tag;
    }

    /** Writes message with the given android.util.Log priority. */
    public void log(int priority, String message) {
        Log.println(priority, this.tag, message);
    }
}
