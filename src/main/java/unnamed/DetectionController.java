package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.graphics.Dimension;
import com.zenratro.graphics.Frame;
import com.zenratro.math.geometry.Matrix;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.VectorSpace;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the document detection of the capture screen on the camera frames: it holds the detectors
 * built for the current face, the codes tracker and the flags it shares with the fragment.
 */
public final class DetectionController extends DetectionBase {
    public final DocumentCaptureFragment fragment;
    /** Shared with the fragment: captures are accepted while set. */
    public final AtomicBoolean captureEnabled;
    /** Shared with the fragment: the manual shutter may be used while set. */
    public final AtomicBoolean shutterReady;
    /** Shared with the fragment: a frame is being processed while set. */
    public final AtomicBoolean busy;
    /** Set when the detection must stop. */
    public final AtomicBoolean stopFlag;
    /** Set when the detectors' state must be reset before the next frame. */
    public final AtomicBoolean resetRequested = new AtomicBoolean(false);
    /** Set once the user has been asked to turn the document over. */
    public final AtomicBoolean flipChecked = new AtomicBoolean(false);
    /** Frames are analysed only while set. */
    public final AtomicBoolean active = new AtomicBoolean(false);
    /** Set once a frame has arrived, once the frame dimensions are known, once the frame rate was reported. */
    public final AtomicBoolean frameSeen = new AtomicBoolean(false);
    public final AtomicBoolean dimensionsSet = new AtomicBoolean(false);
    public final AtomicBoolean fpsReported = new AtomicBoolean(false);
    /** Set once the still picture of the side's current analysis is requested (cleared when a new analysis starts). */
    public final AtomicBoolean pictureRequested = new AtomicBoolean(false);
    /** True while the lights (torch) are on and the plain detection waits. */
    public boolean detectionPaused;
    /** Detection options: look for the camera flash, use the fallback analyzer, mirror the frames, look for light blobs. */
    public boolean useFlash;
    public boolean fallback;
    public boolean mirrored;
    public boolean detectLightBlobs;
    /** The analyzer used for the last detection. */
    public ObjectDetector settings;
    public FoundCodesTracker foundCodesTracker;
    public ObjectDetector anyDocumentAnalyzer;
    public ObjectDetector anyDocumentDetector;
    public ObjectDetector imageDocumentDetector;
    public ObjectDetector imageDocumentAnalyzer;
    public ObjectDetector smartDocumentAnalyzer;
    /** The sequence detector the flash frames are sent to. */
    public ObjectDetector detector;
    /** Size the pictures are taken at, and the sizes the camera reports for preview and capture. */
    public ImageSize targetSize;
    public ImageSize previewSize;
    public ImageSize captureSize;

    public DetectionController(DocumentCaptureFragment fragment, ScreenCallbacks callbacks, AtomicBoolean captureEnabled,
                               AtomicBoolean shutterReady, AtomicBoolean busy, AtomicBoolean stopFlag) {
        super(callbacks);
        this.fragment = fragment;
        this.captureEnabled = captureEnabled;
        this.shutterReady = shutterReady;
        this.busy = busy;
        this.stopFlag = stopFlag;
    }

    /**
     * The spaces of a camera frame of these dimensions: the whole frame is the viewfinder, and the
     * crop area of the screen, scaled to the frame, is the viewport and the reference object.
     */
    public VectorSpace computeSpace(Dimension dimensions) {
        Rectangle frame = new Rectangle(0, 0, dimensions.getWidth(), dimensions.getHeight());
        VectorSpace.Builder builder = new VectorSpace.Builder().frame(frame).viewfinder(frame);
        android.graphics.Rect crop = fragment.cropRect;
        if (crop != null && fragment.getActivity() != null) {
            android.graphics.Point display = fragment.getDisplaySize();
            // The frame is the sensor's picture, which turns clockwise by the camera's rotation to
            // show upright on the screen: the screen's crop area is turned back into the frame.
            double left = (double) crop.left / display.x, top = (double) crop.top / display.y;
            double right = (double) crop.right / display.x, bottom = (double) crop.bottom / display.y;
            int rotation = camera instanceof CameraController ? ((CameraController) camera).priority : 0;
            double x0 = rotation == 90 ? top : rotation == 180 ? 1 - right : rotation == 270 ? 1 - bottom : left;
            double y0 = rotation == 90 ? 1 - right : rotation == 180 ? 1 - bottom : rotation == 270 ? left : top;
            boolean turned = rotation == 90 || rotation == 270;
            double w = turned ? bottom - top : right - left, h = turned ? right - left : bottom - top;
            Rectangle viewport = new Rectangle(x0 * dimensions.getWidth(), y0 * dimensions.getHeight(),
                    w * dimensions.getWidth(), h * dimensions.getHeight());
            builder.viewport(viewport).referenceObject(viewport);
        }
        dimensionsSet.set(true);
        return builder.build();
    }

    /**
     * Runs the document analyzer on the picture (the smart analyzer as fallback when there is one)
     * and, for documents holding a passport, their own analyzer, whose result counts when it finds one by its own engine,
     * for the candidate documents, inside the viewport, optionally looking for the camera flash.
     */
    public SequentialDetectionResult detect(Picture picture, boolean useFlash, boolean fallback) throws Exception {
        Frame frame = picture.toFrame();
        VectorSpace space = computeSpace(frame.getDimensions());
        Matrix toViewfinder = space.viewfinderSpace();
        ObjectDetector analyzer = fallback && smartDocumentAnalyzer != null ? smartDocumentAnalyzer : anyDocumentAnalyzer;
        settings = analyzer;
        java.util.ArrayList identifiers = fragment.documentList.enabledIdentifiers();
        boolean passport = false;
        for (Object identifier : identifiers) passport |= DocumentUtils.isPassport((String) identifier);
        Request request = new Request.Builder()
                .frame(frame)
                .viewport(space.getViewfinder().times(toViewfinder))
                .referenceObject(space.getReferenceObject().times(toViewfinder))
                .objectIdentifiers(identifiers)
                .mirrored(mirrored)
                .detectCameraFlash(useFlash)
                .detectLightBlobs(detectLightBlobs)
                .build();
        SequentialDetectionResult result = (SequentialDetectionResult) analyzer.request(request);
        // For documents holding a passport, their own analyzer (the passport engine), unless it only
        // looks for shapes, names a document it finds.
        SequentialDetectionResult own = imageDocumentAnalyzer == null || !passport || imageDocumentAnalyzer.isIntelligent() ? null : (SequentialDetectionResult) imageDocumentAnalyzer.request(request);
        if (own != null && own.getAnalysisType() == VDConstantDefinition.AnalysisType.NONE && own.getSpatialDetectionResult().getCandidate().isNotEmpty()) {
            settings = imageDocumentAnalyzer;
            return own;
        }
        return result;
    }

    /** Sets the camera's flash mode (TORCH turns the lights on) and tells the callback when applied. */
    public void applyFlash(FlashMode mode, StateCallback callback) {
        CameraParameterApplier session = ((CameraController) camera).newSession();
        session.flashOption = mode;
        session.applySettings().submitRequest(callback);
    }

    /** The capture state changed: the detectors start over, and a side now analysed is taken as a still, once per analysis of the side, with no failed attempts yet. */
    public void onStateChanged() {
        resetRequested.set(true);
        // A side under analysis without flash is taken as a still picture, once per analysis.
        CaptureState state = fragment.getState();
        if ((state == CaptureState.ANALYZING_OBVERSE_WITHOUT_FLASH || state == CaptureState.ANALYZING_REVERSE_WITHOUT_FLASH)
                && pictureRequested.compareAndSet(false, true)) {
            retryCount = 0;
            requestCapture();
        }
    }

    /**
     * Applies the camera settings as the controller's session (the picture's sizes), then takes a
     * still picture on the camera thread; it comes back to the state handler's onPictureTaken.
     */
    public void requestCapture() {
        CameraController controller = (CameraController) camera;
        controller.newSession().applySettings().submitRequest(applied -> controller.camera.takePicture(null, null, controller));
    }

    /** Reads the detection options from the screen's settings: frames from the front camera are mirrored. */
    public void configure(ConfigBundle config) {
        mirrored = config.getString("facing").equalsIgnoreCase("front");
    }
}
