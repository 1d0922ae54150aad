package unnamed;

import android.content.Context;

/** Chooses between the local and the remote version of a module, as the checker reports them. */
public interface VersionSelector {
    PermissionResult l(Context context, String moduleId, PermissionChecker checker);
}
