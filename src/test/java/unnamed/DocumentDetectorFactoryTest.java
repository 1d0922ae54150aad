/*
 * Checks which spatial detector each DefaultDocumentDetectorFactory analyzer chooses for each
 * document, how the video detector reaches a detection, and how TemplateProvider builds
 * ObjectConfiguration from database entries. NamedFactory returns a NamedBridgeDetector for each
 * detector kind, and each of their bridge requests appends that kind to the shared requested list,
 * so last() shows which detector served the latest frame. Configurations gives only the ID card a
 * cascade. databaseWithCard is a proxy database that answers only document and cascade lookups,
 * used to drive TemplateProvider directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.zenratro.detect.Request;
import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.detect.obj.document.DefaultDocumentDetectorFactory;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.detect.spatial.SpatialObjectDetector;
import com.zenratro.detect.spatial.bridge.IntermediateDetectionResult;
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;
import com.zenratro.graphics.Dimension;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageEncoding;
import com.zenratro.resource.database.IBlockingResourcesDatabase;
import com.zenratro.vdlibraryimageprocessing.CaptureType;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Which spatial detector the document detector factory's analyzers use for each kind of document. */
public class DocumentDetectorFactoryTest {
    /**
     * The inner detectors write to this list. JUnit creates a new test instance for each test
     * method, so every test starts with an empty list.
     */
    private final List<String> requested = new ArrayList<>();
    /**
     * A wrapper around no base context, so any call that reads through it fails; the factory
     * methods here only receive it.
     */
    private final Context context = new ContextWrapper(null);

    /** Bridge stand-in that reports one centred candidate covering 81% of the 200x100 frame. */
    final class NamedBridgeDetector extends NativeSpatialDetector {
        /**
         * Added to requested on each bridge request, so the test can tell which factory method
         * built the detector.
         */
        final String kind;

        NamedBridgeDetector(String kind) {
            super(new DefaultGeometricAnalysisBuilder(1));
            this.kind = kind;
        }

        @Override
        public void bridgeRequest(String[] optionNames, String[] optionValues, long nativeHandle, Request request,
                                  IntermediateDetectionResult intermediateResult) {
            requested.add(kind);
            // The four ints give x 10, y 5, width 180 and height 90. On the 200x100 frame that
            // leaves 10 px on each side and 5 px above and below, and the area is 16200 / 20000 =
            // 0.81.
            intermediateResult.setCandidates(new int[] {10, 5, 180, 90});
        }

        @Override
        public long bridgeFinish(long nativeHandle, String[] optionNames, String[] optionValues) {
            return 0L;
        }

        @Override
        public long bridgeInitialize(String[] typeNames, String[] optionNames) {
            return 1L;
        }
    }

    /** Spatial factory handing out bridge stand-ins named after the detector kind. */
    final class NamedFactory implements SpatialObjectDetectorFactory {
        @Override
        public SpatialObjectDetector createCascadeSpatialObjectDetector(Context context, ObjectConfiguration configuration) {
            // Cascade and template detectors carry the document name so the test can see whose
            // cascade was used, while passport and rectangle detectors are named only by kind.
            return new NamedBridgeDetector("cascade:" + configuration.documentName);
        }

        @Override
        public SpatialObjectDetector createPassportSpatialObjectDetector(Context context, ObjectConfiguration configuration) {
            return new NamedBridgeDetector("passport");
        }

        @Override
        public SpatialObjectDetector createRectangleSpatialObjectDetector(Context context, ObjectConfiguration configuration) {
            return new NamedBridgeDetector("rectangle");
        }

        @Override
        public SpatialObjectDetector createTemplateSpatialObjectDetector(Context context, ObjectConfiguration configuration) {
            return new NamedBridgeDetector("template:" + configuration.documentName);
        }
    }

    /** Configurations: an ID card with a cascade, and any other document without detection resources. */
    static final class Configurations implements ObjectConfigurationProvider {
        @Override
        public ObjectConfiguration getTemplate(String identifier) {
            // Only ES_IDCard_2015 gets both boolean flags true and cascade content. Every other
            // identifier gets both flags false and a null cascade.
            boolean card = identifier.equals("ES_IDCard_2015");
            return new ObjectConfiguration(identifier, card, card, card ? "<cascade/>" : null, identifier, 5.0, 5.0, 1.5,
                    1.5, 1.1, 3, 1.0, 1.0, 1.0, 1.0, null, true, 0.7, 0.5, 1.5, 0.1, 3, 3, 32, 0.0, 0.0, 0.0, 0.1);
        }

        @Override
        public PendingState getTemplates(List identifiers) {
            Map<Object, ObjectConfiguration> map = new LinkedHashMap<>();
            for (Object id : identifiers) {
                map.put(id, getTemplate((String) id));
            }
            return new PendingState(map);
        }

        @Override
        public ObjectConfiguration get() {
            // The default configuration is the ID card's.
            return getTemplate("ES_IDCard_2015");
        }
    }

    private DefaultDocumentDetectorFactory factory(DocumentFaceType side, String... ids) {
        // A proxy that answers null to every method fills the database parameter, while the
        // document configurations for this factory come from Configurations.
        IBlockingResourcesDatabase unusedDatabase = (IBlockingResourcesDatabase) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IBlockingResourcesDatabase.class}, (p, m, a) -> null);
        List<String> identifiers = new ArrayList<>();
        Collections.addAll(identifiers, ids);
        // NamedFactory is the spatial detector factory here, so every detector the analyzers
        // create records its kind in requested.
        return new DefaultDocumentDetectorFactory(CaptureType.DOCUMENT, side, unusedDatabase, new ErrorReporter(),
                identifiers, new Configurations(), new DefaultFpsCalculatorFactory(), new NamedFactory());
    }

    private static Request frame(DetectionMode mode, String id) {
        // The buffer holds far fewer bytes than 200x100 BGRA pixels need (80,000 bytes). The
        // overridden bridgeRequest ignores the pixels and always reports the same candidate.
        Frame frame = new Frame(ByteBuffer.allocateDirect(16), new Dimension(200, 100), ImageEncoding.BGRA, 0);
        // Each request names one document, and that is how a single analyzer is steered to a
        // different detector on each frame.
        return new Request.Builder().frame(frame).detectionMode(mode)
                .objectIdentifiers(Collections.singletonList(id)).build();
    }

    private String last() {
        // Throws IndexOutOfBoundsException if no bridge request has been recorded yet.
        return requested.get(requested.size() - 1);
    }

    @Test
    public void smartAnalyzerUsesTheDocumentCascadeThePassportDetectorOrShape() {
        ObjectDetector<SequentialDetectionResult> analyzer = factory(DocumentFaceType.OBVERSE, "ES_IDCard_2015")
                .createSmartDocumentAnalyzer(context);
        assertTrue(analyzer.initialize());

        // The factory was built with only the ID card, yet frames for other identifiers are
        // served, so the identifier in the request decides the detector. The card with a cascade
        // uses it and the analyzer reports not intelligent. FR_IDCard_2021 has no cascade, so it
        // falls back to the rectangle detector and the analyzer reports intelligent.
        // XX_Passport_YYYY gets the passport detector.
        analyzer.request(frame(DetectionMode.XML, "ES_IDCard_2015"));
        assertEquals("cascade:ES_IDCard_2015", last());
        assertFalse(analyzer.isIntelligent());

        analyzer.request(frame(DetectionMode.XML, "FR_IDCard_2021"));
        assertEquals("rectangle", last());
        assertTrue(analyzer.isIntelligent());

        analyzer.request(frame(DetectionMode.XML, "XX_Passport_YYYY"));
        assertEquals("passport", last());
        assertTrue(analyzer.finish());
    }

    @Test
    public void imageAnalyzerFallsBackToShapeForDocumentsWithoutResources() {
        ObjectDetector<SequentialDetectionResult> analyzer = factory(DocumentFaceType.OBVERSE, "FR_IDCard_2021")
                .createImageDocumentAnalyzer(context);
        analyzer.initialize();
        // The image analyzer has no cascade for this document and records rectangle. The passport
        // analyzer, asked in RECTANGLE mode, also records rectangle rather than passport.
        analyzer.request(frame(DetectionMode.XML, "FR_IDCard_2021"));
        assertEquals("rectangle", last());

        ObjectDetector<SequentialDetectionResult> passport = factory(DocumentFaceType.OBVERSE, "XX_Passport_YYYY")
                .createPassportAnalyzer(context);
        passport.initialize();
        passport.request(frame(DetectionMode.RECTANGLE, "XX_Passport_YYYY"));
        assertEquals("rectangle", last());
    }

    @Test
    public void aCentredDocumentIsDetectedAfterWarmupAndEnoughCentredFrames() {
        ObjectDetector<SequentialDetectionResult> analyzer = factory(DocumentFaceType.OBVERSE, "ES_IDCard_2015")
                .createVideoDocumentDetector(context);
        analyzer.initialize();
        SequentialDetectionResult result = null;
        int frames = 0;
        // The loop stops at the first result with a detected object or after 100 frames, and each
        // of the first 12 results must report warmup.
        while (frames < 100 && (result == null || !result.getObjectDetected())) {
            result = analyzer.request(frame(DetectionMode.XML, "ES_IDCard_2015"));
            frames++;
            if (frames <= 12) {
                assertTrue(result.getWarmup());
            }
        }
        // Detection arrives at frame 25 even though frames 1 to 12 are warmup, so warmup frames
        // also count toward the required hits.
        assertEquals(VDConstantDefinition.TemplateProximity.CENTERED, result.getProximity());
        assertTrue(result.getObjectDetected());
        // 50 required hits at 2 per centred frame.
        assertEquals(25, frames);
        assertEquals(100.0, result.getProgress(), 1e-9);
        assertEquals("ES_IDCard_2015", result.getObjectData());
    }

    /** Database stand-in holding one document whose obverse has a cascade and no template picture. */
    private static IBlockingResourcesDatabase databaseWithCard() {
        // TemplateProvider reads 0.6 and 0.5 from these values as the VIDEO width and height
        // factors, 0.9 as the DOCUMENT width factor, and 4 as neighbors. es_front is the face's
        // cascade file name.
        TemplateInfo info = new TemplateInfo(null, "es_front", null, 5.0, 5.0, 1.5, 1.5, 1.2, 4, 0.9, 0.8, 0.6, 0.5,
                true, 0.7, 0.5, 1.5, 0.1, 3, 3, 32, 0.0, 0.0, 0.0, 0.1);
        // The reverse face carries no template info, which is why a REVERSE provider rejects this
        // document.
        Document card = new Document("ES_IDCard_2015", "ES_IDCard_2015", 856, 540, false, new DocumentFace(info),
                new DocumentFace(null), null);
        return (IBlockingResourcesDatabase) Proxy.newProxyInstance(DocumentDetectorFactoryTest.class.getClassLoader(),
                new Class<?>[] {IBlockingResourcesDatabase.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDocumentById":
                            // Any other identifier returns null, which the provider treats as an
                            // unknown document.
                            return card.id.equals(args[0]) ? card : null;
                        case "getCascadeBytes":
                            // Cascade bytes are looked up by the face's cascade file name, and the
                            // provider returns them as the string <cascade/>.
                            return "es_front".equals(args[0]) ? "<cascade/>".getBytes("UTF-8") : null;
                        default:
                            return null;
                    }
                });
    }

    @Test
    public void templateProviderReadsTheSideAndCaptureTypeSettingsOfKnownDocuments() {
        TemplateProvider video = new TemplateProvider(CaptureType.VIDEO, DocumentFaceType.OBVERSE, databaseWithCard());
        ObjectConfiguration card = video.getTemplate("ES_IDCard_2015");
        assertTrue(card.enabled);
        assertTrue(card.supportsCascade);
        assertEquals("<cascade/>", card.cascadeFile);
        assertEquals("es_front", card.cascadeFileName);
        assertEquals(0.6, card.widthTransformationFactor, 1e-9);
        assertEquals(0.5, card.heightTransformationFactor, 1e-9);
        assertEquals(4, card.neighbors);

        TemplateProvider still = new TemplateProvider(CaptureType.DOCUMENT, DocumentFaceType.OBVERSE, databaseWithCard());
        // The same document under DOCUMENT capture reads the other factor, 0.9 instead of the 0.6
        // used for VIDEO.
        assertEquals(0.9, still.getTemplate("ES_IDCard_2015").widthTransformationFactor, 1e-9);

        // An identifier the database does not know still yields a configuration named after it and
        // marked disabled, not an error.
        ObjectConfiguration unknown = still.getTemplate("FR_IDCard_2021");
        assertEquals("FR_IDCard_2021", unknown.documentName);
        assertFalse(unknown.enabled);

        // The repeated identifier collapses, so three identifiers give 2 entries, and somePending
        // comes back true.
        PendingState both = still.getTemplates(java.util.Arrays.asList("ES_IDCard_2015", "FR_IDCard_2021", "ES_IDCard_2015"));
        assertEquals(2, both.entries.size());
        assertTrue(both.somePending);
    }

    @Test(expected = IllegalArgumentException.class)
    public void templateProviderRejectsAKnownDocumentWithoutTemplateInfoForTheSide() {
        // The document exists but its reverse face was built without info, and that case raises
        // IllegalArgumentException, unlike an unknown identifier.
        new TemplateProvider(CaptureType.DOCUMENT, DocumentFaceType.REVERSE, databaseWithCard()).getTemplate("ES_IDCard_2015");
    }
}
