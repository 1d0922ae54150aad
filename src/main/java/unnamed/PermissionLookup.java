package unnamed;

import android.content.Context;

/** Looks up a runtime permission: the granted state and the app-op mode. */
public interface PermissionLookup {
    int checkSelfPermission(Context context, String permission);

    int checkAppOp(Context context, String permission, boolean proxy);
}
