package unnamed;

import android.util.Log;

/** Logs the errors of backend calls. */
public class ErrorReporter {
    /** Logs an error of the app's flow (outside a backend call). */
    public static void report(String message) {
        LoggerHolder.sink.log(Log.ERROR, message);
    }

    public void e(String message) {
        Log.e("ApiClient", message);
    }
}
