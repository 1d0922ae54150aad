package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime-permission checks; remembers which permissions the user has already denied once. */
public final class PermissionUtils {
    private static final String PREFERENCES_NAME = "permission_denials";

    private PermissionUtils() {
    }

    /**
     * A permission is permanently denied ("don't ask again") when it is not granted, it was denied
     * before, and the system no longer asks to show a rationale for it.
     */
    public static boolean isPermanentlyDenied(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        boolean deniedBefore = preferences(activity).getBoolean(permission, false);
        return deniedBefore && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** Records the permissions that the user refused in a request's result. */
    public static void recordDenials(Context context, java.util.Map<String, Boolean> result) {
        SharedPreferences.Editor editor = preferences(context).edit();
        for (java.util.Map.Entry<String, Boolean> entry : result.entrySet()) {
            editor.putBoolean(entry.getKey(), !Boolean.TRUE.equals(entry.getValue()));
        }
        editor.apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
