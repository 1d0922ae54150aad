package unnamed;

import android.util.Log;

/** Log of the measurement service, with a verbose, a debug, a consent and a warning channel (tag "FA"). */
public final class EventLogger {
    /** One log channel at a fixed priority. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(this.priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            Log.println(this.priority, "FA", message + ": " + value);
        }
    }

    public final Channel verboseLog = new Channel(Log.VERBOSE);
    public final Channel debugLog = new Channel(Log.DEBUG);
    public final Channel consentLogger = new Channel(Log.INFO);
    public final Channel warning = new Channel(Log.WARN);
}
