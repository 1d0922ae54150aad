/*
 * Creates face detectors by handing the provider's default configuration from get() to a cascade
 * detector factory, which uses geometric analysis mode 1. createAnyFaceDetector asks the provider
 * again on each call, so it never reuses an earlier configuration.
 */
package unnamed;

import android.content.Context;

import com.zenratro.detect.spatial.SpatialObjectDetector;
import com.zenratro.detect.spatial.bridge.DefaultSpatialObjectDetectorFactory;
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;

/** Makes face detectors: cascade detectors on the face cascade, measured against the viewport. */
public final class DefaultSpatialFaceDetectorFactory implements SpatialFaceDetectorFactory {
    public final ObjectConfigurationProvider objectConfigurationProvider;
    /**
     * Created once with each factory instance and shared by every detector it makes.
     */
    public final SpatialObjectDetectorFactory spatialObjectDetectorFactory =
            new DefaultSpatialObjectDetectorFactory(new DefaultGeometricAnalysisBuilder(1));

    public DefaultSpatialFaceDetectorFactory(ObjectConfigurationProvider objectConfigurationProvider) {
        this.objectConfigurationProvider = objectConfigurationProvider;
    }

    @Override
    public SpatialObjectDetector createAnyFaceDetector(Context context) {
        return spatialObjectDetectorFactory.createCascadeSpatialObjectDetector(context, objectConfigurationProvider.get());
    }
}
