package unnamed;

import android.util.Log;

/** Logs the errors of backend calls and of the detection library. */
public class ErrorReporter implements com.zenratro.log.ILibraryLogger {
    /** Logs an error of the app's flow (outside a backend call). */
    public static void report(String message) {
        LoggerHolder.sink.log(Log.ERROR, message);
    }

    @Override
    public void e(String message) {
        Log.e("ApiClient", message);
    }

}
