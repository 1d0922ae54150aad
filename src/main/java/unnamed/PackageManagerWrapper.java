package unnamed;

import android.content.Context;

/** Package-manager wrapper of a context. */
public final class PackageManagerWrapper {
    public final Context context;

    private PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public static PackageManagerWrapper a(Context context) {
        return new PackageManagerWrapper(context);
    }

    /** Whether the calling app runs as an instant app. */
    public boolean c() {
        return this.context.getPackageManager().isInstantApp();
    }
}
