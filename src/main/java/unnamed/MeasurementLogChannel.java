package unnamed;

import android.util.Log;

/** One channel of the measurement log (tag "FA") at a fixed priority. */
public final class MeasurementLogChannel {
    public final int priority;

    public MeasurementLogChannel(int priority) {
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(this.priority, "FA", message);
    }

    public void b(Object value, String message) {
        Log.println(this.priority, "FA", message + ": " + value);
    }

    public void c(String message, Object first, Object second) {
        Log.println(this.priority, "FA", message + ": " + first + ", " + second);
    }
}
