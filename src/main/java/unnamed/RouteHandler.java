/*
 * Routes many unrelated callbacks through one class, where the int `kind` picks which branch each
 * interface method runs. `dispatchAction` sets up capture, tutorial, help and selfie screens based
 * on the request's index. `processContext` and `handleContext` advance shared detection state held
 * in a `DetectorState`: they run detectors, count timers, pick a detector and convert durations to
 * frame counts. `comparePermission` merges two permission checks into one ordering value. Static
 * helpers check index ranges, grow array capacities, and decode a JPEG 2000 stream into an Android
 * `Bitmap` by way of an in-memory PNM image.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration;
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.talbetro.vdphotoselfiecapture.activities.SelfieTutorialActivity;
import com.talbetro.vdphotoselfiecapture.config.VDPhotoSelfieConfiguration;
import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.talbetro.vdvideoselfiecapture.model.VDVideoSelfieViewModel;
import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.detect.spatial.SpatialObjectDetector;
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;
import com.zenratro.vdappsaas.R;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import colorspace.ColorSpace;
import colorspace.ColorSpaceException;
import icc.ICCProfileException;
import jj2000.j2k.codestream.HeaderInfo;
import jj2000.j2k.codestream.reader.BitstreamReaderAgent;
import jj2000.j2k.codestream.reader.HeaderDecoder;
import jj2000.j2k.decoder.Decoder;
import jj2000.j2k.decoder.DecoderSpecs;
import jj2000.j2k.entropy.decoder.EntropyDecoder;
import jj2000.j2k.image.BlkImgDataSrc;
import jj2000.j2k.image.ImgDataConverter;
import jj2000.j2k.image.invcomptransf.InvCompTransf;
import jj2000.j2k.quantization.dequantizer.Dequantizer;
import jj2000.j2k.roi.ROIDeScaler;
import jj2000.j2k.util.FacilityManager;
import jj2000.j2k.util.ISRandomAccessIO;
import jj2000.j2k.util.ParameterList;
import jj2000.j2k.wavelet.synthesis.InverseWT;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance fills every listed interface, but `kind` decides what each method does, so a given
 * instance only gives useful results for the methods whose branches match its kind.
 */
public final class RouteHandler implements
        ActivityCallback,
        DetectionStep,
        SizeTransform,
        ConverterFactory,
        ValueListener,
        PermissionLookup,
        PermissionComparator,
        ErrorListener,
        InstanceFactory {

    /**
     * Branch selector read on every call: `dispatchAction` splits 0 from everything else,
     * `processContext` splits 0 and 5 from the rest, `handleContext` handles 1 to 4 and a default,
     * `createConverter` splits 1, and `createCollection` splits 12. It is public and mutable, so
     * changing it changes later dispatch.
     */
    public int kind;

    /**
     * Stores the given kind as is, with no mapping, unlike the two-int constructor.
     */
    public RouteHandler(int i) {
        this.kind = i;
    }

    /**
     * Casts the request to `ReadRequest` and uses its index to pick a screen step for its source
     * activity. Kind 0 handles indexes 0, 5 and 6, and any other kind handles 1 to 8. Unknown
     * indexes return with no effect. Each case casts the host to a specific activity type, so the
     * host must match the index or a ClassCastException follows.
     */
    @Override
    public void dispatchAction(Request2 r) {
        switch (kind) {
            case 0:
                ReadRequest read = (ReadRequest) r;
                int index = read.index;
                BaseNfcActivity host = read.source;
                switch (index) {
                    // Index 0 only starts capture on the camera activity.
                    case 0: {
                        CameraActivity cameraActivity = (CameraActivity) host;
                        cameraActivity.startCapture();
                        break;
                    }
                    // The orientation is stored in the view model before the activity is locked,
                    // so both agree. Any value other than PORTRAIT, null included, locks to
                    // landscape.
                    case 5: {
                        BaseSelfieActivity me = (BaseSelfieActivity) host;
                        ScreenOrientation orientation = me.getScreenOrientation();
                        VDPhotoSelfieViewModel viewModel = (VDPhotoSelfieViewModel) me.viewModel;
                        viewModel.setDisplayOrientation(orientation);
                        if (orientation == ScreenOrientation.PORTRAIT) {
                            me.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } else {
                            me.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        break;
                    }
                    // If the document type extra is absent it is stored as null, and smart video
                    // defaults to false. The orientation is then handled the same way as index 5.
                    case 6: {
                        VideoActivity videoActivity = (VideoActivity) host;
                        Intent intent = videoActivity.getIntent();
                        String documentType = intent.getStringExtra("com.zenratro.videoCapture.KEY_DOCUMENT_TYPE");
                        boolean smartVideo = intent.getBooleanExtra("com.zenratro.videoCapture.SMART_VIDEO", false);
                        VDVideoSelfieViewModel viewModel = (VDVideoSelfieViewModel) videoActivity.viewModel;
                        viewModel.setDocumentType(documentType);
                        VDVideoSelfieViewModel viewModel2 = (VDVideoSelfieViewModel) videoActivity.viewModel;
                        viewModel2.setSmartVideo(smartVideo);
                        ScreenOrientation orientation = videoActivity.getScreenOrientation();
                        VDVideoSelfieViewModel viewModel3 = (VDVideoSelfieViewModel) videoActivity.viewModel;
                        viewModel3.setDisplayOrientation(orientation);
                        if (orientation == ScreenOrientation.PORTRAIT) {
                            videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } else {
                            videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        break;
                    }
                    default:
                        return;
                }
                break;
            // Every kind other than 0 reaches this branch, so for example kinds 1 and 14 dispatch
            // the same way here.
            default:
                read = (ReadRequest) r;
                index = read.index;
                host = read.source;
                switch (index) {
                    case 1: {
                        TutorialActivity tutorialActivity = (TutorialActivity) host;
                        // The layout must be set first because `replaceFragment` targets a
                        // container id that lives in this layout.
                        tutorialActivity.setContentView(R.layout.activity_document_capture_tutorial);
                        tutorialActivity.binding = new ClickHandler(3, tutorialActivity);
                        DocumentTutorialFragment tutorialFragment = new DocumentTutorialFragment();
                        tutorialActivity.replaceFragment(R.id.vd_document_document_tutorial_container, tutorialFragment);
                        break;
                    }
                    case 2: {
                        final DocumentCaptureActivity documentCaptureActivity = (DocumentCaptureActivity) host;
                        final String TAG = DocumentCaptureActivity.TAG;
                        DocumentClassificationViewModel viewModel = (DocumentClassificationViewModel) documentCaptureActivity.viewModel;
                        // The activity's currently requested orientation goes to the view model
                        // before the layout is inflated. `retryCount` is filled from the
                        // "secondsWithoutPicture" config entry.
                        int screenOrientation = documentCaptureActivity.getRequestedOrientation();
                        viewModel.setScreenOrientation(screenOrientation);
                        VDDocumentConfiguration config = (VDDocumentConfiguration) documentCaptureActivity.getConfig();
                        documentCaptureActivity.retryCount = config.getInteger("secondsWithoutPicture");
                        documentCaptureActivity.setContentView(R.layout.activity_document);
                        documentCaptureActivity.viewModelHolder = new DocumentCaptureHandler(documentCaptureActivity);
                        break;
                    }
                    // Precondition: the documents list extra must be present, because the for loop
                    // reads it directly. Each entry is followed by a newline, so ["A","B"] becomes
                    // "A\nB\n".
                    case 3: {
                        final HelpActivity helpActivity = (HelpActivity) host;
                        ConfigBundle bundle = helpActivity.getConfig();
                        helpActivity.setContentView(R.layout.activity_help);
                        TextView textView = (TextView) helpActivity.findViewById(R.id.vd_document_text_view);
                        final StringBuilder documents = new StringBuilder();
                        final String documentsList = "com.zenratro.documentCapture.helpActivity.documents";
                        final Intent intent = helpActivity.getIntent();
                        ArrayList<String> documentsArrayList = intent.getStringArrayListExtra(documentsList);
                        for (String doc : documentsArrayList) {
                            documents.append(doc);
                            documents.append("\n");
                        }
                        // A missing help text entry only logs a warning and leaves the first text
                        // view as it was. The document list and back button are still set up
                        // below.
                        try {
                            final String userHelpText = bundle.getString("userHelpText");
                            final CharSequence formattedText = ResourceText.toText(userHelpText);
                            textView.setText(formattedText);
                        } catch (ConfigException2 e) {
                            final String TAG = helpActivity.getClass().getSimpleName();
                            Logger2.warn(TAG, e);
                        }
                        textView = (TextView) helpActivity.findViewById(R.id.vd_document_documents_text_view);
                        String listText = documents.toString();
                        CharSequence formattedText2 = ResourceText.toText(listText);
                        textView.setText(formattedText2);
                        Button button = (Button) helpActivity.findViewById(R.id.vd_document_back_button);
                        BackClickListener listener = new BackClickListener(2, helpActivity);
                        button.setOnClickListener(listener);
                        break;
                    }
                    // If reading the orientation throws, `layoutMode` keeps its previous value,
                    // and that value is still applied after the try block.
                    case 4: {
                        SelfieTutorialActivity tutorialActivity = (SelfieTutorialActivity) host;
                        ConfigBundle bundle = tutorialActivity.getConfig();
                        final String TAG = "SelfieTutorialActivity";
                        ScreenOrientation screenOrientation;
                        try {
                            final String screenOrientationKey = "screenorientation";
                            screenOrientation = bundle.getDisplayOrientation(screenOrientationKey);
                            if (screenOrientation == ScreenOrientation.PORTRAIT) {
                                tutorialActivity.layoutMode = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                            } else {
                                tutorialActivity.layoutMode = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                            }
                            VDPhotoSelfieViewModel viewModel = (VDPhotoSelfieViewModel) tutorialActivity.viewModel;
                            viewModel.setDisplayOrientation(screenOrientation);
                        } catch (ConfigException2 e) {
                            Logger2.warn(TAG, e);
                        } catch (ConfigTypeException e) {
                            Logger2.warn(TAG, e);
                        }
                        // Runs whether or not the config read succeeded, so the screen always gets
                        // some requested orientation.
                        tutorialActivity.setRequestedOrientation(tutorialActivity.layoutMode);
                        tutorialActivity.setContentView(R.layout.activity_selfie_tutorial);
                        tutorialActivity.tutorialAction = new ClickHandler(5, tutorialActivity);
                        break;
                    }
                    // If reading "livephoto" throws, the "showselfie" read is skipped and
                    // `finishing` keeps its previous value. The receiver is installed either way.
                    case 5: {
                        BaseSelfieActivity me = (BaseSelfieActivity) host;
                        ConfigBundle config = me.getConfig();
                        me.setContentView(R.layout.activity_selfie);
                        try {
                            final String livePhoto = "livephoto";
                            me.started = config.getBoolean(livePhoto);
                            VDPhotoSelfieConfiguration selfieConfig = (VDPhotoSelfieConfiguration) me.getConfig();
                            me.finishing = selfieConfig.getBoolean("showselfie");
                        } catch (ConfigException2 e) {
                            Logger2.warn("t", e);
                        }
                        me.receiver = new ClickHandler(6, me);
                        break;
                    }
                    // Index 6 only installs the click handler and changes no layout.
                    case 6: {
                        final VideoActivity me = (VideoActivity) host;
                        ClickHandler clickHandler = new ClickHandler(7, me);
                        me.receiver = clickHandler;
                        break;
                    }
                    // Stores the handler that index 8 later attaches when the mode is 0.
                    case 7: {
                        BaseVideoActivity videoActivity = (BaseVideoActivity) host;
                        videoActivity.setContentView(R.layout.activity_video_selfie);
                        videoActivity.captureRef = new ClickHandler(8, videoActivity);
                        break;
                    }
                    case 8: {
                        BaseVideoActivity videoActivity = (BaseVideoActivity) host;
                        int id;
                        // In mode 0 the handler stored by index 7 is attached and the layout is
                        // left unchanged, so captureRef must hold a ClickHandler whenever
                        // mode is 0.
                        switch (videoActivity.mode) {
                            case 0:
                                ClickHandler clickHandler = (ClickHandler) videoActivity.captureRef;
                                videoActivity.attachHandler(clickHandler);
                                return;
                        }
                        // In any non-zero mode, the tutorial layout is shown and the stored
                        // handler is replaced by a `VideoCapture` built from the activity's
                        // config.
                        ConfigBundle bundle = videoActivity.getConfig();
                        id = R.layout.activity_video_tutorial;
                        videoActivity.setContentView(id);
                        videoActivity.captureRef = new VideoCapture(videoActivity, bundle);
                        break;
                    }
                    default:
                        return;
                }
                break;
        }
    }

    /**
     * Delegates to `PermissionUtil` for every kind.
     */
    @Override
    public int checkSelfPermission(Context context, String permission) {
        return PermissionUtil.checkSelfPermission(context, permission);
    }

    /**
     * Kind 0 always runs the detector on the request and stores both the result and its candidate.
     * Kind 5 counts the timer down. All other kinds fall through to `handleContext`. The request
     * is checked before the detector, and either being null throws IllegalArgumentException.
     */
    @Override
    public void processContext(DetectorHolder context) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                DetectorState state = (DetectorState) context;
                SpatialObjectDetector detector = state.detector;
                Request request = state.request;
                if (request == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                if (detector == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                SpatialDetectionResult detectionResult = detector.request(request);
                state.candidate = detectionResult.getCandidate();
                state.detectionResult = detectionResult;
                break;
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                DetectorState detState = (DetectorState) context;
                DetectionMode detectionMode = detState.detectionMode;
                // Counts down only in XML mode while the state is not ready. For example, with
                // timer 1.0, elapsed 0.4 and minTimer 0.5, the timer becomes 0.6. On the next call
                // it becomes 0.2, which is below 0.5, so it resets to maxTimer.
                if (detectionMode == DetectionMode.XML && !detState.isReady()) {
                    double newTimer = detState.timer;
                    double elapsed = detState.elapsed;
                    newTimer -= elapsed;
                    detState.timer = newTimer;
                    // Restart the timer once it drops below its lower bound
                    if (newTimer < detState.minTimer) {
                        double maxTimer = detState.maxTimer;
                        detState.timer = maxTimer;
                    }
                }
                break;
            default:
                handleContext(context);
                return;
        }
    }

    /**
     * Delegates to `PermissionUtil`, passing the flag through unchanged.
     */
    @Override
    public int checkAppOp(Context context, String permission, boolean flag) {
        return PermissionUtil.checkAppOp(context, permission, flag);
    }

    /**
     * Ignores the value for every kind.
     */
    @Override
    public void handleEvent(Object value) {
    }

    /**
     * Ignores `kind` and always delegates to a new `ResolutionSelector` of kind 1.
     */
    @Override
    public ImageSize select(ImageSize option, ArrayList list) {
        return new ResolutionSelector(1).select(option, list);
    }

    /**
     * Queries the passed lookup, not this instance, for both results. The comparison is 0 only
     * when both are 0. Otherwise it is -1 when the app-op result is below the self result, and 1
     * in every other case. For example, self 0 and app-op -1 give -1, self -1 and app-op 0 give 1,
     * and both -1 give 1 because -1 < -1 is false.
     */
    @Override
    public PermissionResult comparePermission(Context context, String permission, PermissionLookup lookup) {
        PermissionResult permissionResult = new PermissionResult();
        permissionResult.selfResult = lookup.checkSelfPermission(context, permission);
        int appOpResult = lookup.checkAppOp(context, permission, true);
        int selfResult = permissionResult.selfResult;
        permissionResult.appOpResult = appOpResult;
        if (selfResult != 0 || appOpResult != 0) {
            if (appOpResult < selfResult) {
                selfResult = -1;
            } else {
                selfResult = 1;
            }
        } else {
            selfResult = 0;
        }
        permissionResult.comparison = selfResult;
        return permissionResult;
    }

    /**
     * Reached from `processContext` for every kind except 0 and 5, and also callable directly.
     * Kinds 1 to 4 have their own branches, and all other kinds convert durations to frames.
     */
    public void handleContext(DetectorHolder context) {
        switch (kind) {
            // Counts up once per call until `isDone` reports true, which then switches the
            // countdown off. For example, with maxCount 3 and count 3, a call that is not done
            // raises count to 4. Later calls find 4 > 3 and change nothing, leaving
            // `countdownActive` true.
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                DetectorState timerState = (DetectorState) context;
                boolean active = timerState.countdownActive;
                if (!active) {
                    return;
                }
                int maxCount = timerState.maxCount;
                // A zero or negative maxCount disables counting completely.
                if (maxCount <= 0) {
                    return;
                }
                int count = timerState.count;
                if (count <= maxCount) {
                    if (timerState.isDone()) {
                        timerState.countdownActive = false;
                    } else {
                        count++;
                        timerState.count = count;
                    }
                }
                break;
            // Same as kind 0 in `processContext`, except that NONE mode builds an empty result
            // without calling the detector. The detector must still be non-null even then.
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                DetectorState processorState = (DetectorState) context;
                SpatialObjectDetector detector2 = processorState.detector;
                Request request2 = processorState.request;
                if (request2 == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                if (detector2 == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                SpatialDetectionResult detectionResult2 = processorState.detectionMode == DetectionMode.NONE ? SpatialDetectionResult.createEmptyResult(request2) : detector2.request(request2);
                processorState.candidate = detectionResult2.getCandidate();
                processorState.detectionResult = detectionResult2;
                break;
            // Both the request and the sequential result must be present. The light-blob flag is
            // copied only when the request's analysis asked for it; otherwise `lightBlobDetected`
            // keeps its previous value.
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                DetectorState procState = (DetectorState) context;
                Request req = procState.request;
                SequentialDetectionResult seqRes = procState.result;
                if (req == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                if (seqRes == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                if (req.getImageAnalysis().getDetectLightBlobs()) {
                    procState.lightBlobDetected = seqRes.getSpatialDetectionResult().getLightBlobDetected();
                }
                break;
            // Picks the detector from the detection mode's ordinal: 1 gives the cascade detector,
            // 2 gives the template detector, and any other ordinal gives the rectangle detector,
            // which is stored as is and may be null. A null element throws.
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                DetectorState srcState = (DetectorState) context;
                DocumentDetectorElement docElem = srcState.element;
                if (docElem != null) {
                    DetectionMode detMode = srcState.detectionMode;
                    Intrinsics.checkNotNull(detMode, "detectionMode");
                    int modeNo = detMode.ordinal();
                    SpatialObjectDetector spatialDetector;
                    // Cascade and template detectors are created lazily and cached
                    switch (modeNo) {
                        case 1:
                            ObjectConfiguration cascadeConfig = docElem.configuration;
                            Intrinsics.checkNotNull(cascadeConfig, "configuration");
                            SpatialObjectDetector cascadeDetector = docElem.cascadeDetector;
                            if (cascadeDetector == null) {
                                // The factory is needed only on first creation. Once a detector is
                                // cached, a null factory is never read.
                                SpatialObjectDetectorFactory detectorFactory = srcState.detectorFactory;
                                if (detectorFactory != null) {
                                    cascadeDetector = detectorFactory.createCascadeSpatialObjectDetector(null, cascadeConfig);
                                    // The detector is initialized before it is cached, so later
                                    // calls reuse a ready detector and never initialize it twice.
                                    cascadeDetector.initialize();
                                    docElem.cascadeDetector = cascadeDetector;
                                } else {
                                    throw new IllegalArgumentException("Required value was null.".toString());
                                }
                            }
                            spatialDetector = cascadeDetector;
                            break;
                        case 2:
                            ObjectConfiguration templateConfig = docElem.configuration;
                            Intrinsics.checkNotNull(templateConfig, "configuration");
                            SpatialObjectDetector templateDetector = docElem.templateDetector;
                            if (templateDetector == null) {
                                SpatialObjectDetectorFactory detectorFactory2 = srcState.detectorFactory;
                                if (detectorFactory2 != null) {
                                    templateDetector = detectorFactory2.createTemplateSpatialObjectDetector(null, templateConfig);
                                    templateDetector.initialize();
                                    docElem.templateDetector = templateDetector;
                                } else {
                                    throw new IllegalArgumentException("Required value was null.".toString());
                                }
                            }
                            spatialDetector = templateDetector;
                            break;
                        default:
                            spatialDetector = docElem.rectangleDetector;
                    }
                    srcState.detector = spatialDetector;
                    break;
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            // Converts both durations with the same fps, so changing fps changes both frame counts
            // the next time this runs.
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                DetectorState req2 = (DetectorState) context;
                double seconds = req2.durationSeconds;
                double fps = req2.fps;
                req2.durationFrames = RouteHandler.durationToFrames(seconds, fps);
                seconds = req2.altDurationSeconds;
                fps = req2.fps;
                req2.altDurationFrames = RouteHandler.durationToFrames(seconds, fps);
                break;
        }
    }

    /**
     * Both checks are written as negations, so NaN is rejected as well as negative values. The
     * result is not rounded: 2.5 s at 30 fps gives 75.0, 0.5 s at 25 fps gives 12.5, and 0 s or 0
     * fps gives 1.
     */
    public static double durationToFrames(double seconds, double fps) {
        if (!(seconds >= 0.0)) {
            throw new IllegalArgumentException("seconds cannot be negative");
        }
        if (!(fps >= 0.0)) {
            throw new IllegalArgumentException("fps cannot be negative");
        }
        double frames = fps * seconds;
        // A zero duration still counts as one frame
        if (frames == 0) {
            return 1;
        }
        return frames;
    }

    /**
     * Errors are dropped for every kind.
     */
    @Override
    public void onError(Throwable error) {
    }

    /**
     * Kind 1 returns a string converter. Every other kind wraps the registry's Uri-to-InputStream
     * converter, so the registry must be able to supply one.
     */
    @Override
    public Converter createConverter(TypeRegistry registry) {
        switch (kind) {
            case 1:
                return new StringConverter(0);
            default:
                return new ObjectConverter(registry.converterFor(Uri.class, InputStream.class), 0);
        }
    }

    /**
     * Kind 12 gets a `LinkedHashSet` and all other kinds get a `LinkedHashMap`. Both keep
     * insertion order.
     */
    @Override
    public Object createCollection() {
        switch (kind) {
            case 12:
                LinkedHashSet result = new LinkedHashSet();
                return result;
        }
        LinkedHashMap result = new LinkedHashMap();
        return result;
    }

    /**
     * The second argument is never read. Kind 17 and any value below 15 or above 29 become 14.
     */
    public RouteHandler(int kind, int ignored) {
        // Kinds without a dedicated branch fall back to 14
        switch (kind) {
            case 15:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                this.kind = kind;
                break;
            default:
                this.kind = 14;
                break;
        }
    }

    /**
     * The host and bundle are not kept; only the kind is stored.
     */
    public RouteHandler(BaseNfcActivity host, Bundle bundle, int kind) {
        this.kind = kind;
    }

    /**
     * Bounds are checked before order, so (-1, 5, 3) throws IndexOutOfBoundsException, not
     * IllegalArgumentException. toIndex may equal size, since it is an exclusive end. (2, 1, 5)
     * passes the bounds check and then throws IllegalArgumentException.
     */
    public static void checkStartEndIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("startIndex: " + fromIndex + ", endIndex: " + toIndex
                    + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            String message = "startIndex: " + fromIndex + " > endIndex: " +
                    toIndex;
            IllegalArgumentException illegalArgumentException =
                    new IllegalArgumentException(message);
            throw illegalArgumentException;
        }
    }

    /**
     * Grows by half: old 10 gives 15. If minCapacity is larger, it wins, so old 10 with min 20
     * gives 20. Results above 2147483639 (Integer.MAX_VALUE - 8) are capped there, unless
     * minCapacity itself exceeds that value, in which case Integer.MAX_VALUE is returned. The
     * comparisons use subtraction, not direct `<` and `>`.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        int result;
        int newCap = oldCapacity + (oldCapacity >> 1);
        result = newCap - minCapacity;
        if (result < 0) {
            newCap = minCapacity;
        }
        result = newCap - 2147483639;
        if (result > 0) {
            if (minCapacity > 2147483639) {
                newCap = 2147483647;
            } else {
                newCap = 2147483639;
            }
        }
        return newCap;
    }

    /**
     * Checks whether the stream is a JP2 file or a raw codestream, then seeks to the codestream.
     * It builds the decoding chain from header, bitstream reader, entropy decoding, ROI descaling,
     * dequantization, inverse wavelet, conversion and inverse component transform, with optional
     * color mapping for JP2. It then renders the image to an in-memory PNM and copies those pixels
     * into an opaque ARGB_8888 bitmap. Structural problems throw Error, while pixel format
     * problems throw IOException.
     */
    public static Bitmap decodeJ2kToBitmap(InputStream stream) throws IOException, ColorSpaceException, ICCProfileException {
        int numComps;
        boolean done;
        int pos, len, boxType;
        final ISRandomAccessIO in = new ISRandomAccessIO(stream);
        ParameterList defpl = new ParameterList();
        String pinfo[][] = Decoder.getAllParameters();
        // Only parameters with a non-null default are copied. `pl` is layered over these defaults,
        // so lookups of keys that were not set fall back to them.
        for (int j = pinfo.length - 1; j >= 0; j--) {
            String pi[] = pinfo[j];
            String r = pi[3];
            if (r != null) {
                defpl.put(pi[0], pi[3]);
            }
        }
        ParameterList pl = new ParameterList(defpl);

        Jp2FileReader reader = new Jp2FileReader(in);
        // The three signature reads are chained with &&, so the first mismatch stops reading and
        // the else branch rewinds to byte 0 to test for a raw codestream.
        try {
            // JP2 signature box
            if (reader.input.readInt() == 12 &&
                    reader.input.readInt() == 1783636000 &&
                    reader.input.readInt() == 218793738) {
                reader.isJp2 = true;

                // We have a JP2 file

                // Read and verify file type box
                if (!reader.hasFileTypeBox())
                    throw new Error("Invalid JP2 file: File Type box missing");

                // Seek to start
                reader.input.seek(0);

                // Walk the top-level boxes
                done = false;
                // Enforces order: a codestream box is accepted only after the header box has been
                // seen.
                boolean foundJP2HeaderBox = false;
                while (!done) {
                    // Save current position (start of box marker)
                    pos = reader.input.getPos();
                    // Read box length and type
                    len = reader.input.readInt();
                    // Test for end of file
                    if (pos + len == reader.input.length())
                        done = true;
                    boxType = reader.input.readInt();
                    // A zero length means the box runs to the end of the file and ends the walk. A
                    // length of 1 is rejected outright.
                    if (len == 0) {
                        // Box is assumed to extend to the end
                        // of the file
                        len = reader.input.length() - reader.input.getPos();
                        done = true;
                    } else if (len == 1) {
                        throw new IOException("File too long.");
                    }

                    switch (boxType) {
                        // Each accepted codestream box is recorded, but only the first recorded
                        // offset is used for decoding.
                        case 1785737827: // contiguous codestream box
                            if (foundJP2HeaderBox)
                                reader.addCodestreamBox(pos, len, 0L);
                            else
                                throw new Error(
                                        "Invalid JP2 file: JP2Header box not found before Contiguous codestream box ");
                            break;
                        case 1785737832: // JP2 header box
                            if (foundJP2HeaderBox == false) {
                                foundJP2HeaderBox = true;
                            } else {
                                throw new Error(
                                        "Invalid JP2 file: Multiple JP2Header boxes found");
                            }
                            // A zero length was already replaced by the remaining byte count, so
                            // this check only fires when the header box has nothing after its type
                            // field.
                            if (len == 0) {
                                throw new Error("Zero-length of JP2Header Box");
                            }
                            break;
                        // These box types are accepted and skipped without being read.
                        case 1685074537:
                        case 1969843814:
                        case 1970628964:
                        case 2020437024:
                            // Nothing to do for these boxes
                            break;
                        // Unknown boxes are logged and skipped rather than rejected.
                        default:
                            // Rest is unknown
                            FacilityManager.getMsgLogger().printmsg(
                                    2, "Unknown box-type: 0x"
                                            + Integer.toHexString(boxType));
                            break;
                    }

                    // Advance to next box
                    if (!done)
                        reader.input.seek(pos + len);
                }
                // At least one codestream box must have been recorded by the walk.
                if (reader.codestreamOffsets.size() == 0) {
                    throw new Error("Invalid JP2 file: Contiguous codestream box missing");
                }
            } else {
                // Test if it is a codestream
                reader.input.seek(0);
                // After this check the stream is rewound, so the header decoder starts at byte 0.
                if (reader.input.readShort() == (short) 0xff4f) {
                    reader.isJp2 = false;
                    reader.input.seek(0);
                } else {
                    throw new Error("File is neither valid JP2 file nor valid JPEG 2000 codestream");
                }
            }
        } catch (EOFException e) {
            // Running out of data anywhere in the box walk is reported as an Error, not as the
            // original EOFException.
            throw new Error("EOF reached before finding Contiguous Codestream Box");
        }
        // For a raw codestream no seek is needed, because the stream was already rewound to 0.
        if (reader.isJp2) {
            in.seek(reader.codestreamOffsets.elementAt(0));
        }
        // Read the main header of the codestream
        HeaderInfo hi = new HeaderInfo();

        HeaderDecoder hd = new HeaderDecoder(in, pl, hi);
        DecoderSpecs decSpec = hd.getDecoderSpecs();
        numComps = hd.getNumComps();
        // The original bit depth of each component is passed to both the dequantizer and the
        // inverse component transform.
        final int[] depth = new int[numComps];
        for (int i = 0; i < numComps; i++) {
            depth[i] = hd.getOriginalBitDepth(i);
        }

        BitstreamReaderAgent breader =
                BitstreamReaderAgent
                        .createInstance(in, hd, pl, decSpec,
                                pl.getBooleanParameter("cdstr_info"), hi);

        EntropyDecoder entdec = hd.createEntropyDecoder(breader, pl);
        ROIDeScaler roids = hd.createROIDeScaler(entdec, pl, decSpec);
        Dequantizer deq =
                hd.createDequantizer(roids, depth, decSpec);
        InverseWT invWT = InverseWT.createInstance(deq, decSpec);
        // Decodes at the resolution level the bitstream reader chose from the parameters.
        invWT.setImgResLevel(breader.getImgRes());
        final int switchAlways = 0;
        ImgDataConverter conv = new ImgDataConverter(invWT, switchAlways);
        InvCompTransf ictransf = new InvCompTransf(conv, decSpec, depth, pl);
        BlkImgDataSrc color = null;
        if (reader.isJp2) {
            // The color chain is built only for JP2 input with "nocolorspace" set to "off". Each
            // stage wraps the previous one in the order channel definition, resampling, palette,
            // color space.
            final boolean applyColorSpace = pl.getParameter("nocolorspace").equals("off");
            if (applyColorSpace) {
                ColorSpace csMap = new ColorSpace(in, hd, pl);
                final BlkImgDataSrc cdMap;
                cdMap = hd.createChannelDefinitionMapper(ictransf, csMap);
                BlkImgDataSrc resampled = hd.createResampler(cdMap, csMap);
                BlkImgDataSrc palettized = hd.createPalettizedColorSpaceMapper(resampled, csMap);
                color = hd.createColorSpaceMapper(palettized, csMap);
            }
        }
        // Falls back to the component transform output when no color chain was built.
        BlkImgDataSrc im = color;
        if (im == null) {
            im = ictransf;
        }


        PnmBufferWriter writer = new PnmBufferWriter(im);

        // The copy is trimmed to the buffer's position, so unused capacity is never parsed as
        // pixel data.
        writer.writeAll();
        byte[] pnm = Arrays.copyOf(writer.buffer.array(), writer.buffer.position());

        ByteArrayInputStream pnmBytes = new ByteArrayInputStream(pnm);

        // Only binary RGB "P6" output is accepted. Any other magic throws an IOException with no
        // message.
        if (!ByteUtils.readHeaderToken(pnmBytes).equals("P6"))
            throw new IOException();
        final int width = Integer.parseInt(ByteUtils.readHeaderToken(pnmBytes));
        final int height = Integer.parseInt(ByteUtils.readHeaderToken(pnmBytes));
        final int maxValue = Integer.parseInt(ByteUtils.readHeaderToken(pnmBytes));
        // A maximum value of 255 is required, so images with 16-bit samples are rejected.
        final boolean only8Bit = maxValue == 255;
        if (!only8Bit)
            throw new IOException("This decoder only accepts 8-bit image depth");
        final Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);

        // Reads three bytes per pixel, row by row. `read` returns -1 at the end of the stream,
        // which fails the range checks, so truncated pixel data raises IOException.
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++) {
                final int[] pixel;
                {

                    final int r, g, b;
                    r = pnmBytes.read();
                    g = pnmBytes.read();
                    b = pnmBytes.read();
                    if (r > 255 || r < 0)
                        throw new IOException();
                    if (g > 255 || g < 0)
                        throw new IOException();
                    if (b > 255 || b < 0)
                        throw new IOException();
                    pixel = new int[]{r, g, b};
                }

                // Packs the pixel as opaque ARGB. For example, r 0x12, g 0x34, b 0x56 give
                // 0xFF123456. The OR order does not change the result because the fields do not
                // overlap.
                final int r = pixel[0], g = pixel[1], b = pixel[2];
                final int alpha = 0xFF;
                final int alphaMask = alpha << 24;
                final int red, green, blue;
                red = (r << 16) & 0xFF0000;
                green = (g << 8) & 0x00FF00;
                blue = b & 0x0000FF;
                final int argb = alphaMask | red | blue | green;

                bitmap.setPixel(x, y, argb);

            }

        return bitmap;
    }

    /**
     * Valid indexes are 0 to size-1, so index 3 with size 3 throws, and any index throws when size
     * is 0.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message = "index: " + index + ", size: " + size;
            IndexOutOfBoundsException exception =
                    new IndexOutOfBoundsException(message);
            throw exception;
        }
    }

    /**
     * Unlike `checkElementIndex`, index == size is allowed, so index 3 with size 3 passes.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            String message = "index: " + index + ", size: " + size;
            IndexOutOfBoundsException exception =
                    new IndexOutOfBoundsException(message);
            throw exception;
        }
    }

    /**
     * Same checks and order as `checkStartEndIndex`, only with fromIndex/toIndex wording in the
     * messages. Bounds errors take priority over order errors.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex
                    + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            String message = "fromIndex: " + fromIndex + " > toIndex: " +
                    toIndex;
            IllegalArgumentException illegalArgumentException =
                    new IllegalArgumentException(message);
            throw illegalArgumentException;
        }
    }
}
