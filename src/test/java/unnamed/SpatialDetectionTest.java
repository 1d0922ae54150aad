/*
 * Tests the detection classes that wrap native bridges by overriding their bridge methods in Java,
 * so no native code runs. FixedBridgeDetector feeds fixed candidate rectangles and an out-of-focus
 * value into the intermediate result. The tests then check which candidate is kept, how it is
 * measured against the frame, and which requests are rejected. RecordingDetector stores each
 * request it receives, so the routing test can see which of four sequence detectors
 * RoutingObjectDetector chose. The last test drives ProximityScorer through hits and misses on a
 * shared state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.detect.spatial.bridge.IntermediateDetectionResult;
import com.zenratro.graphics.Dimension;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageEncoding;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.vdlibraryimageprocessing.CaptureType;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** Detection library logic around the native bridges: candidate choice, geometric analysis, routing and scoring. */
public class SpatialDetectionTest {

    /** Bridge that reports fixed candidate rectangles instead of calling native code. */
    static final class FixedBridgeDetector extends NativeSpatialDetector {
        /**
         * The candidate rectangles are flattened in groups of four ints: x, y, width, height.
         * Eight ints give two candidates.
         */
        final int[] candidates;

        FixedBridgeDetector(int[] candidates) {
            super(new DefaultGeometricAnalysisBuilder(1));
            this.candidates = candidates;
        }

        /**
         * Ignores the options, handle and request, and writes the fixed candidates and an
         * out-of-focus value of 100 into the intermediate result.
         */
        @Override
        public void bridgeRequest(String[] optionNames, String[] optionValues, long nativeHandle, Request request,
                                  IntermediateDetectionResult intermediateResult) {
            intermediateResult.setCandidates(candidates);
            intermediateResult.putOutOfFocusValue(100.0);
        }

        @Override
        public long bridgeFinish(long nativeHandle, String[] optionNames, String[] optionValues) {
            return 0L;
        }

        @Override
        public long bridgeInitialize(String[] typeNames, String[] optionNames) {
            // Returns a fixed handle, 42, without native code, and initialize is expected to
            // succeed with it.
            return 42L;
        }
    }

    /** Sequence detector stand-in that records the request it was routed. */
    static final class RecordingDetector implements Detector {
        /**
         * Holds the last request routed here and stays null until one arrives.
         */
        Request seen;

        @Override
        public boolean initialize() {
            return true;
        }

        @Override
        public SequentialDetectionResult request(Request request) {
            seen = request;
            // Returns a result that carries the routed request and an empty spatial result, so the
            // router gets a complete result.
            return new SequentialDetectionResult.Builder().objectData("data").request(request)
                    .spatialDetectionResult(SpatialDetectionResult.createEmptyResult(request)).build();
        }

        @Override
        public boolean finish() {
            return true;
        }
    }

    private static Request.Builder frameRequest() {
        // The frame is 200x100 BGRA on a direct buffer. Direct data is required, because the
        // heap-buffer case below is expected to throw IllegalArgumentException.
        Frame frame = new Frame(ByteBuffer.allocateDirect(16), new Dimension(200, 100), ImageEncoding.BGRA, 0);
        return new Request.Builder().frame(frame).objectIdentifiers(Collections.singletonList("ES_IDCard_2015"));
    }

    @Test
    public void requestKeepsTheLargestCandidateAndMeasuresItAgainstTheViewport() {
        // The candidates are (10,10,20,10), area 200, and (50,25,100,50), area 5000. The larger
        // one is expected as the chosen candidate, while both remain in the list.
        FixedBridgeDetector detector = new FixedBridgeDetector(new int[] {10, 10, 20, 10, 50, 25, 100, 50});
        assertTrue(detector.initialize());
        Request request = frameRequest().outOfFocusDetectionEnabled(true).outOfFocusThreshold(600.0).build();

        SpatialDetectionResult result = detector.request(request);

        assertEquals(new Rectangle(50, 25, 100, 50), result.getCandidate());
        assertEquals(2, result.getCandidates().size());
        // Same centre as the 200x100 viewport, a quarter of its area.
        assertEquals(0.0, result.getGeometricAnalysis().getAbsoluteDistanceToFocusPoint1D(), 1e-9);
        assertEquals(0.25, result.getGeometricAnalysis().getRelativeAreaDelta(), 1e-9);
        // The bridge reports 100, which is under the 600 threshold, and the result is expected to
        // be out of focus.
        assertTrue(result.getOutOfFocus());
        assertTrue(detector.finish());
    }

    @Test
    public void candidateThatDoesNotCoverTheMinimumBoundaryIsDropped() {
        // The single candidate (0,0,10,10) cannot cover the minimum boundary (20,20,50,50), so the
        // result is expected to carry Rectangle.EMPTY.
        FixedBridgeDetector detector = new FixedBridgeDetector(new int[] {0, 0, 10, 10});
        detector.initialize();
        Request request = frameRequest().minBoundary(new Rectangle(20, 20, 50, 50)).build();
        assertEquals(Rectangle.EMPTY, detector.request(request).getCandidate());
    }

    @Test(expected = IllegalArgumentException.class)
    public void requestRejectsHeapFrameData() {
        FixedBridgeDetector detector = new FixedBridgeDetector(new int[0]);
        detector.initialize();
        // ByteBuffer.allocate makes a heap buffer, which request is expected to reject.
        Frame frame = new Frame(ByteBuffer.allocate(16), new Dimension(200, 100), ImageEncoding.BGRA, 0);
        detector.request(new Request.Builder().frame(frame).objectIdentifiers(Collections.singletonList("x")).build());
    }

    /**
     * Every SequenceDetector and the scorer test get a fresh state with the same fixed values, so
     * no state is shared between them.
     */
    private static DetectorState newState() {
        return new DetectorState(new DetectorConfig(0, 0, 0, 0, 0x1FFFFF), 0, 100.0, 0.0, false, 0, 0.0, 0.0, null,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, 0);
    }

    /**
     * Only the name and the enabled flag vary; all other settings are zero, false or null.
     */
    private static ObjectConfiguration config(String name, boolean enabled) {
        return new ObjectConfiguration(name, enabled, false, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, false, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    @Test
    public void routingPicksTheDetectorFromIdentifiersAndEnabledConfigurations() {
        Map<String, ObjectConfiguration> configs = new LinkedHashMap<>();
        configs.put("A", config("A", true));
        configs.put("B", config("B", false));
        // With one of the two configurations enabled, somePending is expected to hold and
        // allPending is not.
        PendingState collection = new PendingState(configs);
        assertTrue(collection.somePending);
        assertFalse(collection.allPending);

        RecordingDetector rectangle = new RecordingDetector();
        RecordingDetector standard = new RecordingDetector();
        RecordingDetector special = new RecordingDetector();
        RecordingDetector reverse = new RecordingDetector();
        // The four sequence detectors fill the slots in this order: rectangle, standard, special
        // and reverse, matching the variable names. Each wraps a recorder, so the checks below
        // show where a request went.
        RoutingObjectDetector router = new RoutingObjectDetector(CaptureType.DOCUMENT, DocumentFaceType.REVERSE,
                collection, new SequenceDetector(newState(), rectangle),
                new SequenceDetector(newState(), standard), new SequenceDetector(newState(), special),
                new SequenceDetector(newState(), reverse));
        router.initialize();

        // Asking for both A and B routes to the reverse-face detector.
        router.request(frameRequest().objectIdentifiers(Arrays.asList("A", "B")).build());
        assertTrue(reverse.seen != null);

        // Asking for only the enabled A routes to the standard detector and leaves the router not
        // intelligent.
        router.request(frameRequest().objectIdentifiers(Collections.singletonList("A")).build());
        assertTrue(standard.seen != null);
        assertFalse(router.isIntelligent());

        // Asking for only the disabled B with rectangle help routes to the rectangle detector.
        // That request keeps its rectangle-help flag, and the router becomes intelligent.
        router.request(frameRequest().objectIdentifiers(Collections.singletonList("B")).rectangleHelp(true).build());
        assertTrue(rectangle.seen.getRectangleHelp());
        assertTrue(router.isIntelligent());

        // An identifier with no configuration at all goes to the special detector, and the request
        // it receives has rectangle help off.
        router.request(frameRequest().objectIdentifiers(Collections.singletonList("XX_Passport_YYYY")).build());
        assertTrue(special.seen != null);
        assertFalse(special.seen.getRectangleHelp());
    }

    @Test
    public void proximityScorerCountsCenteredHitsAndRepeatedMisses() {
        // This configuration holds the counters under test and is separate from the one inside the
        // state.
        DetectorConfig score = new DetectorConfig(2, 5, 3, 10, 0);
        DetectorState state = newState();
        ProximityScorer scorer = new ProximityScorer();
        // The test writes the state into the scorer's a field and sets state.t before each call to
        // m.
        scorer.a = state;

        state.t = VDConstantDefinition.TemplateProximity.CENTERED;
        scorer.m(score);
        // One centred call is expected to leave centered at 3 and total at 1.
        assertEquals(3, score.centered);
        assertEquals(1, score.total);

        state.t = VDConstantDefinition.TemplateProximity.NOT_FOUND;
        scorer.m(score);
        scorer.m(score);
        // Two misses in a row still leave total at 1.
        assertEquals(1, score.total);
        scorer.m(score);
        // The third miss in a row takes the three misses off the total.
        assertEquals(0, score.total);
        assertEquals(0, score.falseNegatives);
        // The scorer is expected to leave state.t as the test set it.
        assertSame(VDConstantDefinition.TemplateProximity.NOT_FOUND, state.t);
    }
}
