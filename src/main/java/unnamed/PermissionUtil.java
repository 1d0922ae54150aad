package unnamed;

import android.content.Context;
import android.os.Process;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/** Permission checks: the granted state of a permission and the mode of its app op (0 when allowed or when it has none). */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Notes the permission's app op for this app (as a proxy op when proxy is true) and returns its mode. */
    public static int checkAppOp(Context context, String permission, boolean proxy) {
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            return AppOpsManagerCompat.MODE_ALLOWED;
        }
        String packageName = context.getPackageName();
        if (proxy) {
            return AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
        }
        return AppOpsManagerCompat.noteOpNoThrow(context, op, Process.myUid(), packageName);
    }
}
