package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Versions of the modules that Google Play services download (play-services-basement's DynamiteModule). */
public final class ModuleLoader {
    private ModuleLoader() {
    }

    /** The version of the module installed on the device, 0 when it is not there. */
    public static int getModuleVersion(Context context, String moduleId) {
        return DynamiteModule.getRemoteVersion(context, moduleId);
    }
}
