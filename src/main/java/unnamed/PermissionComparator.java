package unnamed;

import android.content.Context;

/** Combines the two lookups of a permission into one result. */
public interface PermissionComparator {
    PermissionResult comparePermission(Context context, String permission, PermissionLookup lookup);
}
