package unnamed;

import android.util.Log;

/** Logs the errors of backend calls. */
public class ErrorReporter {
    public void e(String message) {
        Log.e("ApiClient", message);
    }
}
