/*
 * Forwards initialize, request and finish to one of four sequence detectors, picked once in the
 * constructor and never changed. Before a request is forwarded, it is given the document
 * identifiers taken from the template map's keys if it names none.
 */
package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.vdlibraryimageprocessing.CaptureType;

import java.util.ArrayList;
import java.util.List;

/**
 * Document analyzer for a fixed set of documents: the detector is chosen once from their
 * configurations (a passport among them: the special one, the passport engine's; none enabled;
 * some disabled on a reverse side; or the standard one), and requests without identifiers are made
 * for all of those documents.
 */
public final class ImageDocumentAnalyzer extends CaptureObjectDetector {
    public final PendingState templates;
    public final SequenceDetector standardDetector;
    public final SequenceDetector specialDetector;
    public final SequenceDetector rectangleDetector;
    public final SequenceDetector reverseDetector;
    public final List<String> identifiers;
    public final SequenceDetector detector;

    public ImageDocumentAnalyzer(CaptureType captureType, DocumentFaceType captureSide, PendingState templates,
                                 SequenceDetector standardDetector, SequenceDetector specialDetector,
                                 SequenceDetector rectangleDetector, SequenceDetector reverseDetector) {
        super(captureType, captureSide);
        this.templates = templates;
        this.standardDetector = standardDetector;
        this.specialDetector = specialDetector;
        this.rectangleDetector = rectangleDetector;
        this.reverseDetector = reverseDetector;
        this.identifiers = new ArrayList<>();
        // The keys of templates.entries become the identifier list, in the map's iteration order.
        // An empty map gives an empty list, and then requests pass through unchanged.
        for (Object key : templates.entries.keySet()) {
            identifiers.add((String) key);
        }
        // The checks run in order and the first match wins. A passport key picks specialDetector
        // even when allPending or somePending is set. somePending only counts on the REVERSE side;
        // on the other side it falls through to standardDetector.
        if (identifiers.stream().anyMatch(DocumentUtils::isPassport)) {
            detector = specialDetector;
        } else if (templates.allPending) {
            detector = rectangleDetector;
        } else if (templates.somePending && captureSide == DocumentFaceType.REVERSE) {
            detector = reverseDetector;
        } else {
            detector = standardDetector;
        }
    }

    @Override
    public boolean initialize() {
        return detector.initialize();
    }

    @Override
    public SequentialDetectionResult request(Request request) {
        Request documentRequest = request;
        // A request that already carries identifiers goes out as given; otherwise a new request is
        // built from it with the identifier list set.
        if (!request.getObjectIdentifierCollection().hasIdentifiers && !identifiers.isEmpty()) {
            documentRequest = new Request.Builder().copyFrom(request).objectIdentifiers(identifiers).build();
        }
        return detector.request(documentRequest);
    }

    @Override
    public boolean finish() {
        return detector.finish();
    }

    @Override
    public boolean isIntelligent() {
        // The rectangle detector counts as intelligent on its own; any other choice is left to
        // BasicDetectorPipeline's check.
        return detector == rectangleDetector || BasicDetectorPipeline.isIntelligent(detector);
    }
}
