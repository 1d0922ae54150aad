/*
 * Chooses, for each request, which spatial detector a scored stage runs, and records the chosen
 * document identifier in lastObjectId. open must come first: it opens the base stage with the
 * factory and, in mode 2 only, builds and initializes the passport detector. documentDetector
 * builds each document's cascade and template detectors on first use and keeps them in elements
 * until close. close finishes each of them, empties the map, drops the passport detector and then
 * closes the base stage.
 */
package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.spatial.SpatialObjectDetector;
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A detection stage whose mode picks the spatial detector: 0 the document's own cascade or template
 * detector (by the request's detection mode, the rectangle detector otherwise), 1 the rectangle
 * detector, 2 the passport detector.
 */
public final class DetectionStage extends ScoredStage {
    public final int mode;
    public SpatialObjectDetector passportDetector;
    /** Detectors of each document met so far, by identifier. */
    public final Map<String, DocumentDetectorElement> elements = new LinkedHashMap<>();

    public DetectionStage(int mode, StageThresholds thresholds, ProximityRuleBase scorer) {
        super(thresholds, scorer);
        this.mode = mode;
    }

    @Override
    public void open(SpatialObjectDetectorFactory factory) {
        super.open(factory);
        if (mode == 2) {
            passportDetector = factory.createPassportSpatialObjectDetector(null, null);
            passportDetector.initialize();
        }
    }

    @Override
    public void close() {
        for (DocumentDetectorElement element : elements.values()) {
            if (element.cascadeDetector != null) {
                element.cascadeDetector.finish();
            }
            if (element.templateDetector != null) {
                element.templateDetector.finish();
            }
        }
        // Emptying the map after finishing the detectors makes the next documentDetector call look
        // up configurations and build detectors afresh.
        elements.clear();
        if (passportDetector != null) {
            passportDetector.finish();
            passportDetector = null;
        }
        super.close();
    }

    @Override
    public SpatialObjectDetector detectorFor(Request request, ObjectConfigurationProvider configurations,
                                             SpatialObjectDetectorFactory factory) {
        // lastObjectId is cleared on every call so that no identifier outlives its request; in
        // mode 1, and in mode 2 when no passport is requested, it stays null.
        lastObjectId = null;
        switch (mode) {
            case 0:
                return documentDetector(request, configurations, factory);
            case 2:
                // The passport engine looks for the first passport requested.
                for (String identifier : request.getObjectIdentifierCollection().identifiers) {
                    if (DocumentUtils.isPassport(identifier) && lastObjectId == null) lastObjectId = identifier;
                }
                return passportDetector;
            default:
                return rectangleDetector;
        }
    }

    /** The cascade or template detector of the first requested document that has one enabled. */
    private SpatialObjectDetector documentDetector(Request request, ObjectConfigurationProvider configurations,
                                                   SpatialObjectDetectorFactory factory) {
        List<String> identifiers = request.getObjectIdentifierCollection().identifiers;
        for (String identifier : identifiers) {
            DocumentDetectorElement element = elements.get(identifier);
            // A missing entry is looked up only once and then cached, even when its configuration
            // is null, so later requests skip the provider for that identifier.
            if (element == null) {
                PendingState found = configurations.getTemplates(Collections.singletonList(identifier));
                ObjectConfiguration configuration = (ObjectConfiguration) found.entries.get(identifier);
                element = new DocumentDetectorElement(identifier, configuration, rectangleDetector);
                elements.put(identifier, element);
            }
            ObjectConfiguration configuration = element.configuration;
            // Documents with a null or disabled configuration are skipped. The first enabled one
            // decides the detector, and no later identifier is tried.
            if (configuration == null || !configuration.enabled) {
                continue;
            }
            lastObjectId = identifier;
            // Example: with identifiers A (disabled) and B (enabled, supports cascade) in XML
            // mode, A is skipped and lastObjectId becomes B. B's cascade detector is created on
            // first use and reused afterwards.
            switch (request.getDetectionMode()) {
                case XML:
                    if (configuration.supportsCascade) {
                        if (element.cascadeDetector == null) {
                            element.cascadeDetector = factory.createCascadeSpatialObjectDetector(null, configuration);
                            element.cascadeDetector.initialize();
                        }
                        return element.cascadeDetector;
                    }
                    break;
                case TEMPLATE:
                    if (configuration.template != null) {
                        if (element.templateDetector == null) {
                            element.templateDetector = factory.createTemplateSpatialObjectDetector(null, configuration);
                            element.templateDetector.initialize();
                        }
                        return element.templateDetector;
                    }
                    break;
                default:
                    break;
            }
            // An enabled document whose mode cannot be served (no cascade support, no template, or
            // another mode) falls back to the rectangle detector, while lastObjectId still names
            // it.
            return rectangleDetector;
        }
        return rectangleDetector;
    }
}
