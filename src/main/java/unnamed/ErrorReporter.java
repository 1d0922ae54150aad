package unnamed;

import android.util.Log;

/** Logs the errors of backend calls and of the detection library. */
public class ErrorReporter implements com.zenratro.log.ILibraryLogger {
    @Override
    public void e(String message) {
        Log.e("ApiClient", message);
    }
}
