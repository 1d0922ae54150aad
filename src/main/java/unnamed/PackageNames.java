package unnamed;

import android.content.Context;

/** Package name whose resources a context reads. */
public final class PackageNames {
    /** The package of the context's resources, or of the context itself when the resources don't name one. */
    public static String resolve(Context context) {
        try {
            return context.getResources().getResourcePackageName(context.getApplicationInfo().icon);
        } catch (android.content.res.Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }
}
