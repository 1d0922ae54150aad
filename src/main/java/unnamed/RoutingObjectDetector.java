/*
 * Capture detector that owns four sequence detectors and sends each request to one of them.
 * initialize and finish are forwarded to all four. A request picks its detector from the
 * configurations matching the request's identifiers and from how many of those are disabled. The
 * chosen detector then receives a copy of the request with rectangleHelp set. isIntelligent
 * reports whether the last routed request went to the rectangle detector.
 */
package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.vdlibraryimageprocessing.CaptureType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class RoutingObjectDetector extends CaptureObjectDetector {
    public final PendingState configurations;
    public final Detector rectangleDetector;
    public final Detector standardDetector;
    public final Detector specialDetector;
    public final Detector reverseDetector;
    /**
     * Reset to false at the start of each routed request and set to true only on the rectangle
     * route.
     */
    public boolean intelligent;

    public RoutingObjectDetector(
        CaptureType captureType,
        DocumentFaceType captureSide,
        PendingState configurationCollection,
        SequenceDetector rectangleDetector,
        SequenceDetector standardDetector,
        SequenceDetector specialDetector,
        SequenceDetector reverseDetector) {
        super(captureType, captureSide);
        this.configurations = configurationCollection;
        this.rectangleDetector = rectangleDetector;
        this.standardDetector = standardDetector;
        this.specialDetector = specialDetector;
        this.reverseDetector = reverseDetector;
    }

    @Override
    public final boolean finish() {
        // Each of the four detectors is finished in turn; their results are ignored and true is
        // always returned.
        this.reverseDetector.finish();
        this.specialDetector.finish();
        this.standardDetector.finish();
        this.rectangleDetector.finish();
        return true;
    }

    @Override
    public final boolean initialize() {
        this.reverseDetector.initialize();
        this.specialDetector.initialize();
        this.standardDetector.initialize();
        this.rectangleDetector.initialize();
        return true;
    }

    @Override
    public final boolean isIntelligent() {
        return this.intelligent;
    }

    @Override
    public final SequentialDetectionResult request(Request request) {
        boolean areAllDisabled;
        boolean isAnyOfTheConfigsDisabled;
        int invalidConfigs = 0;
        boolean validEntry;
        ObjectIdentifierCollection collection = request.getObjectIdentifierCollection();
        List selectedIdentifiers = collection.identifiers;
        PendingState configurationCollection = this.configurations;
        // A LinkedHashMap keeps the selected entries in the configuration map's iteration order.
        Map absoluteSelection = new LinkedHashMap();
        Map entries = configurationCollection.entries;
        for (Object element : entries.entrySet()) {
            Map.Entry it = (Map.Entry) element;
            // Only configurations whose key is among the requested identifiers are kept; e.g.
            // entries {A, B, C} with identifiers [B, C, D] give {B, C}.
            validEntry = selectedIdentifiers.contains(it.getKey());
            if (validEntry) {
                absoluteSelection.put(it.getKey(), it.getValue());
            }
        }
        int validConfigCount = absoluteSelection.size();
        for (Object element : absoluteSelection.entrySet()) {
            Map.Entry it = (Map.Entry) element;
            ObjectConfiguration config = (ObjectConfiguration) it.getValue();
            if (!config.enabled) {
                invalidConfigs++;
            }
        }
        // With 3 selected configurations: 3 disabled makes areAllDisabled true, 1 disabled makes
        // only isAnyOfTheConfigsDisabled true, and 0 disabled makes both false. When nothing
        // matches, both counts are 0, so areAllDisabled is true and the rectangle route is taken
        // unless the identifier is special.
        areAllDisabled = invalidConfigs == validConfigCount;
        isAnyOfTheConfigsDisabled = invalidConfigs > 0 && !areAllDisabled;
        // Without identifiers no detector is chosen and the exception below is thrown.
        if (collection.hasIdentifiers) {
            boolean rectangleHelp = false;
            Detector detector;
            this.intelligent = false;
            // Only the first identifier is tested for the special case; the others only decide
            // which configurations are counted.
            String firstIdentifier = (String) CollectionsKt.first(selectedIdentifiers);
            // The detector is picked from the first identifier and from how many selected configurations are disabled
            if (DocumentCompanion.isSpecialIdentifier(firstIdentifier)) {
                detector = this.specialDetector;
            } else if (areAllDisabled) {
                // Only this route passes the caller's rectangleHelp on; every other route forwards
                // false.
                rectangleHelp = request.getRectangleHelp();
                this.intelligent = true;
                detector = this.rectangleDetector;
            } else if (isAnyOfTheConfigsDisabled) {
                // Partly disabled configurations send reverse-side captures to the reverse
                // detector and any other side to the standard one.
                if (this.captureSide == DocumentFaceType.REVERSE) {
                    detector = this.reverseDetector;
                } else {
                    detector = this.standardDetector;
                }
            } else {
                detector = this.standardDetector;
            }
            // The forwarded request is a new Request built from the original, with rectangleHelp
            // replaced by the value chosen above.
            Request request2 = new Request.Builder().copyFrom(request).rectangleHelp(rectangleHelp).build();
            return detector.request(request2);
        }
        throw new IllegalArgumentException("You must pass at least one object identifier to this objectDetector.");
    }
}
