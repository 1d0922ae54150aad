package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * The face detector of the downloaded face module of Google Play services: it loads the module first (a failure
 * is the model not being there, code 14); the faces are then found as by the app's own detector.
 */
public final class ModuleFaceDetectorDelegate extends LegacyFaceDetectorDelegate {
    public ModuleFaceDetectorDelegate(Context context, FaceOptions options, ComponentLogger logger) {
        super(context, options, logger);
    }

    @Override
    public boolean load() throws DetectionException {
        try {
            DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.mlkit.dynamite.face");
        } catch (DynamiteModule.LoadingException e) {
            throw new DetectionException("Failed to load the face detection module: " + e.getMessage(), 14);
        }
        super.load();
        return true;
    }
}
