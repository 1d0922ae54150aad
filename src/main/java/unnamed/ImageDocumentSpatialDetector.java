/*
 * Builds its spatial detector in initialize from the first usable enabled document configuration,
 * falling back to the rectangle detector. request forwards to it, and finish releases it, so the
 * order is initialize, then requests, then finish. Calling initialize again builds a new detector.
 */
package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.detect.spatial.SpatialObjectDetector;
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;


/**
 * Single-frame document detector: uses the template detector of the first enabled document that
 * has a template, else its cascade detector, else the rectangle detector.
 */
public final class ImageDocumentSpatialDetector implements ObjectDetector<SpatialDetectionResult> {
    public final PendingState templates;
    public final SpatialObjectDetectorFactory factory;
    public SpatialObjectDetector detector;
    public boolean intelligent;

    public ImageDocumentSpatialDetector(PendingState templates, SpatialObjectDetectorFactory factory) {
        this.templates = templates;
        this.factory = factory;
    }

    @Override
    public boolean initialize() {
        SpatialObjectDetector chosen = null;
        // Configurations are tried in the map's iteration order, and disabled ones are skipped.
        for (Object value : templates.entries.values()) {
            ObjectConfiguration configuration = (ObjectConfiguration) value;
            if (!configuration.enabled) {
                continue;
            }
            // A template wins over a cascade. A document with neither leaves chosen null, and the
            // loop moves on to the next one.
            if (configuration.template != null) {
                chosen = factory.createTemplateSpatialObjectDetector(null, configuration);
            } else if (configuration.supportsCascade) {
                chosen = factory.createCascadeSpatialObjectDetector(null, configuration);
            }
            if (chosen != null) {
                break;
            }
        }
        // The flag is true only when no document gave a detector, which is the rectangle fallback.
        intelligent = chosen == null;
        detector = chosen != null ? chosen : factory.createRectangleSpatialObjectDetector(null, null);
        return detector.initialize();
    }

    @Override
    public SpatialDetectionResult request(Request request) {
        // This throws before initialize and again after finish, since finish clears detector.
        if (detector == null) {
            throw new IllegalStateException("This detector has not yet been initialized");
        }
        return detector.request(request);
    }

    @Override
    public boolean finish() {
        // finish without a detector reports true.
        boolean finished = detector == null || detector.finish();
        detector = null;
        return finished;
    }

    @Override
    public boolean isIntelligent() {
        return intelligent;
    }
}
