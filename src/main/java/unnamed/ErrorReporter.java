package unnamed;

import android.util.Log;

/** Logs the errors of backend calls. */
public class ErrorReporter {
    public void e(String message) {
        Log.e("ApiClient", message);
    }

    /** Reports an error message of the onboarding flow to the log. */
    public static void report(String message) {
        Log.e("Onboarding", String.valueOf(message));
    }
}
