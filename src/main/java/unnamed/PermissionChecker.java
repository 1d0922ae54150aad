package unnamed;

import android.content.Context;

/** Reports the versions of a module: b the local one, d the remote one (0 when absent). */
public interface PermissionChecker {
    int b(Context context, String moduleId);

    int d(Context context, String moduleId, boolean forceStaging);
}
