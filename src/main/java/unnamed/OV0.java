package unnamed;

import android.content.Context;

/** Package-manager wrapper of a context. */
public final class OV0 {
    public final Context context;

    private OV0(Context context) {
        this.context = context;
    }

    public static OV0 a(Context context) {
        return new OV0(context);
    }

    /** Whether the calling app runs as an instant app. */
    public boolean c() {
        return this.context.getPackageManager().isInstantApp();
    }
}
