/*
 * Creates a face detector pipeline from face options, choosing a module-backed or a legacy
 * delegate according to what is installed on the device.
 */
package unnamed;

import android.content.Context;

public final class FaceDetectorFactory extends FrameProcessor {
    public final ContextProvider contextSupplier;

    public FaceDetectorFactory(ContextProvider provider) {
        super(9);
        this.contextSupplier = provider;
    }

    @Override
    public final Object createDetector(Object obj) {
        final FaceOptions options = (FaceOptions) obj;
        final Context context = this.contextSupplier.getContext();
        // The logger name depends on whether the build is bundled.
        final ComponentLogger logger = LoggerRegistry.forComponent(true != BuildFlags.isBundled() ? "play-services-mlkit-face-detection" : "face-detection");
        final FaceDetectorDelegate delegate;
        // Uses the module delegate when the dynamite face module reports a positive version or the
        // Play services APK version reaches the fixed threshold; otherwise the legacy delegate.
        if (ModuleLoader.getModuleVersion(context, "com.google.mlkit.dynamite.face") > 0 || PlayServicesAvailability.getApkVersion(context) >= 204500000) {
            delegate = new ModuleFaceDetectorDelegate(context, options, logger);
        } else {
            delegate = new LegacyFaceDetectorDelegate(context, options, logger);
        }
        // A second logger lookup is made here rather than reusing the one given to the delegate.
        return new FaceDetectorPipeline(LoggerRegistry.forComponent(true != BuildFlags.isBundled() ? "play-services-mlkit-face-detection" : "face-detection"), options, delegate);
    }
}
