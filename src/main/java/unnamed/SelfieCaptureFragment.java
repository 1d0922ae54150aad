/*
 * Runs a selfie capture screen on the camera, moving each preview frame through a state machine
 * held in selfieState. The states step from frame-rate warm-up, to face search, to smile or
 * challenge processing, and end with a result broadcast. Orientation sensors set orientationOk,
 * which holds the face search back until the phone is upright. Detection runs on the analysis
 * thread, while screen updates go through runOnUi with small dispatch runnables. The state and
 * smile values are shared across threads through volatile fields and one lock per value. Finished
 * images go to the view model's paths, and the outcome goes out as broadcast intents through
 * startIntent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.talbetro.vdphotoselfiecapture.api.model.Action;
import com.talbetro.vdphotoselfiecapture.api.model.Token;
import com.talbetro.vdphotoselfiecapture.config.VDPhotoSelfieConfiguration;
import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.talbetro.vdphotoselfiecapture.other.FaceShape;
import com.talbetro.vdphotoselfiecapture.other.RectangleView;
import com.talbetro.vdphotoselfiecapture.other.TranslucentLayer;
import com.zenratro.detect.Request;
import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.detect.obj.face.DefaultFaceDetectorFactory;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.graphics.Frame;
import com.zenratro.math.geometry.Matrix;
import com.zenratro.metadata.entities.IntegrityCalculation;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.Vector2;
import com.zenratro.math.geometry.VectorSpace;
import com.zenratro.resource.database.IBlockingResourcesDatabase;
import com.zenratro.vdappsaas.R;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Frames come in through analyzePreviewFrame, sensor readings through onSensorChanged, and layout
 * changes through onConfigurationChanged. Most settings are public fields that the configuration
 * step fills in before the views and detectors use them.
 */
public class SelfieCaptureFragment extends CameraFragment<VDPhotoSelfieConfiguration, VDPhotoSelfieViewModel> implements ScreenCallbacks, SensorEventListener {
    public static final List FOCUS_MODES = Arrays.asList(new FocusMode[]{FocusMode.CONTINUOUS_PICTURE, FocusMode.AUTO, FocusMode.FIXED, FocusMode.INFINITY});
    public static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    /**
     * Used when selfieMode is on. In that mode saveDebugData writes into the public Downloads
     * folder, which is why storage write is asked for as well.
     */
    public static final String[] SELFIE_PERMISSIONS = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String TAG = SelfieCaptureFragment.class.getSimpleName();

    public static final ImageSize DEFAULT_SIZE = ImageSize.HD;
    /**
     * Both sizes resolve to HD, so falling back does not change the requested size.
     */
    public static final ImageSize FALLBACK_SIZE = SelfieCaptureFragment.DEFAULT_SIZE;

    public int headerBackgroundColor;
    public int rectangleColor;
    public int faceOvalColor;
    public int faceOvalDetectedColor;
    public int arrowColor;
    public int circleTintColor;
    public int tickTintColor;
    public int progressColor;
    public int stepTextColor;
    /**
     * Upper end of the smile-search time window in milliseconds, measured from challengeStartTime.
     * Once elapsed time passes it, the smile attempt counts as failed.
     */
    public long maxSmileDurationMillis;
    /**
     * Lower end of the smile-search time window. Before this much time has passed, the smile
     * search neither asks for more expression nor fails.
     */
    public long minSmileDurationMillis;
    public String challengeDialogTitle;
    public String smileText;
    public String seriousText;
    public DefaultFaceDetectorFactory faceDetectorFactory;
    public String positionText;
    /**
     * Face detector that restartDetection builds from faceDetectorFactory. It serves both the
     * frame-rate warm-up and the face search, and restartDetection finishes the old one before
     * replacing it.
     */
    public ObjectDetector requestDetector;
    public String tightnessLevel;
    public ObjectDetector challengeDetector;
    public String dialogMessage;
    public String dialogTitle;
    /**
     * Index of the challenge action in progress. When it reaches the token's action count, the
     * challenge counts as finished.
     */
    public int actionIndex;
    public String cancelDialogText;
    public ImageProcessor smileResultProcessor;
    public String alertMessage;
    public ImageProcessor challengeResultProcessor;
    public RectangleView rectangleView;
    public String alertTitle;
    public String negativeButtonText;
    public String orientationText;
    public TextureView previewTextureView;
    public String smileMoreText;
    public String seriousMoreText;
    public boolean captureStarted;
    public String faceNotFoundText;
    /**
     * When the smile challenge is off and this is set, a found face moves straight to
     * PRE_SEARCHING_SMILE and the kept frame is handed back, instead of enqueueing a configure
     * task.
     */
    public boolean smileCheckSkipped;
    public String analysisStatus;
    public boolean livenessEnabled;
    public String finishText;
    public boolean closeButtonEnabled;
    public boolean smileSearchEnabled;
    public IBlockingResourcesDatabase resourcesDatabase;
    public boolean mirrorPreview;
    public int databaseVersion;
    public boolean faceShapeOval;
    // A true value selects the lower JPEG quality for the cropped face.
    public boolean highQualityJpeg;
    public boolean showFaceRect;
    public boolean useDialogTheme;
    public boolean embedSelfieMetadata;
    public boolean smileChallengeEnabled;
    public boolean showRetryDialog;
    public boolean showTutorial;
    public boolean showArrows;
    public boolean showOrientationGuide;
    public boolean vibrationEnabled;
    public boolean soundEnabled;
    public boolean fixedExposure;
    public SensorManager sensorManager;
    public boolean selfieMode;
    public boolean secureScreen;
    public boolean retryAllowed;
    public boolean showLogo;
    public int backgroundColor;
    public int primaryColor;
    public int secondaryColor;
    public int instructionTextColor;
    public boolean dialogShown = false;
    /**
     * Gate for all analysis. While false, analyzePreviewFrame returns at once and face-rect,
     * proximity and progress updates are dropped.
     */
    public final AtomicBoolean analysisRunning = new AtomicBoolean(false);
    /**
     * Starting state. analyzePreviewFrame does nothing in it and returns false, so nothing is
     * analysed until restartDetection sets SELFIE_CALCULATING_FPS.
     */
    public volatile SelfieState selfieState = SelfieState.SELFIE_WAITING_FOR_CONFIRMATION;
    public RelativeLayout rootLayout = null;
    public View overlay = null;
    public Rect faceRect = null;
    public int faceShapeColor = 0;
    public FaceShape faceShapeView = null;
    public TextView countdownCenterText = null;
    public TextView countdownLeftText = null;
    public TextView countdownRightText = null;
    public ImageView orientationGuideImage = null;
    public TextView instructionTextView = null;
    public LinearLayout instructionContainer = null;
    public TextView stepTextView = null;
    public RelativeLayout arrowContainer = null;
    public ImageView arrowBottomImage = null;
    public ImageView arrowTopImage = null;
    public ImageView arrowLeftImage = null;
    public ImageView arrowRightImage = null;
    public String progressText = "";
    public HandlerThread backgroundThread = null;
    public Handler backgroundHandler = null;
    /**
     * Latest magnetic-field reading. onSensorChanged combines it with accelerometerValues into
     * rotationMatrix.
     */
    public final float[] magneticValues = new float[3];
    /**
     * Latest accelerometer or gravity reading. Both sensor types write into this array, so
     * whichever reported last wins.
     */
    public final float[] accelerometerValues = new float[3];
    /**
     * A 3x3 rotation matrix in row-major order, filled by SensorManager.getRotationMatrix.
     */
    public final float[] rotationMatrix;
    /**
     * Tilt in degrees from the last successful rotation matrix. Near 90 means the phone is held
     * upright.
     */
    public float deviceAngle;
    public VDConstantDefinition.TemplateProximity templateProximity;
    /**
     * True once the tilt enters the accepted band. While orientationMonitoring is on, it gates the
     * face search and the smile search.
     */
    public boolean orientationOk;
    /**
     * Starts true. The pre-smile and challenge-init branches clear it, and after that neither the
     * sensor listener nor the orientation checks hold analysis back.
     */
    public boolean orientationMonitoring;
    public boolean sensorsEnabled;
    public boolean previewReady;
    public TranslucentLayer translucentLayer;
    public ImageView tickImageView;
    public ImageView smileImageView;
    public ImageView gifImageView;
    public ImageView logoImageView;
    public boolean smileComplete;
    /**
     * The four smile values below are volatile and each is read and written under its own lock
     * object, so a write from one thread is seen by the others.
     */
    public volatile double currentSmile;
    public volatile double smileProbability;
    /**
     * Starts at -100 with upperSmileBound at 100. The smile search works out its range as lower
     * minus upper.
     */
    public volatile double lowerSmileBound;
    public volatile double upperSmileBound;
    /**
     * Start time of the smile search in epoch milliseconds. It must be set before SEARCHING_SMILE,
     * because with 0 the elapsed time is the whole epoch time and passes any maximum at once.
     */
    public final AtomicLong challengeStartTime;
    /**
     * Tells whether the user is asked to smile or to look serious. The smile search escalates it
     * to the "more" variant.
     */
    public volatile SmileRequest smileRequest;
    public final Object smileProbabilityLock;
    public final Object lowerBoundLock;
    public final Object upperBoundLock;
    public final Object currentSmileLock;
    public boolean useFrontCamera;
    public boolean isLandscape;
    public MediaPlayer soundPlayer;
    public volatile long videoStartTime;
    public boolean pictureTaken;
    /**
     * The frame that analyzePreviewFrame saw most recently. retryAnalysis and the face-search
     * branch hand it back to the camera through applyParameters.
     */
    public volatile Picture lastPreviewFrame;
    public final ArrayDeque pendingTasks;
    /** Registry of the dialogs this screen shows. */
    public final DialogRegistry dialogManager = new DialogRegistry();
    /** Set once the finished broadcast has been sent. */
    public boolean finished;

    // Settings and state the configuration step (ScreenStateUpdater), the dispatch lambdas and the
    // camera state handler read and write on this screen.
    public String bringCloserText;
    public String closeButtonImage;
    public boolean hasCloseButtonIcon;
    public int desiredWidth;
    public boolean fixedOval;
    public boolean orientationOpacity;
    public boolean smileTimeout;
    public boolean isMediumQuality;
    public boolean mobileOval;
    public int mobileOvalColor;
    public boolean isNotWhiteAlert;
    public boolean smartSelfie;
    public String jwsToken;
    public int orientationBackgroundColor;
    public boolean showSelfie;
    public boolean selfieAliveShowGif;
    public boolean tickShow;
    public int ngasFirstMovementTimeout;
    public int ngasTimeout;
    public boolean isSelfieAlivePro;
    public boolean mustSaveToLocal;
    /** The dialog currently shown by this screen, if any. */
    public Dialog currentDialog;
    public int faceShapeStyle;
    /** Time the face was last seen during the challenge. */
    public long lastFaceTime;
    /** Timeout of the current challenge action (an ActionTimeout, set when the action is shown). */
    public CountDownTimer actionTimer;
    public String helpText;
    public boolean showFaceShape;
    public boolean focusReady;
    public boolean rectVisible;
    public boolean hasCustomIcon;
    public String customIconName;
    public int resizeMode;
    public ObjectDetector imageDetector;
    public boolean challengeFinished;
    public boolean smileChecked;
    public boolean smileEnabled;
    public boolean faceChecked;
    public boolean faceEnabled;
    /** Frame listener of this screen (kind 1: the selfie screen; documents use 0, video 2). */
    public final FrameStabilizer frameBufferPool = new FrameStabilizer(1);

    /**
     * Sets the defaults the state machine relies on: smile bounds -100 and 100, the smiling
     * request first, and the front camera. It also queues the initial screen callback and
     * registers the configuration observer, which fills the public settings later.
     */
    public SelfieCaptureFragment() {
        new ArrayList<>();
        rotationMatrix = new float[9];
        deviceAngle = 0.0F;
        templateProximity = VDConstantDefinition.TemplateProximity.NOT_FOUND;
        orientationOk = false;
        orientationMonitoring = true;
        sensorsEnabled = true;
        previewReady = true;
        translucentLayer = null;
        tickImageView = null;
        smileImageView = null;
        gifImageView = null;
        logoImageView = null;
        smileComplete = false;
        currentSmile = 0.0;
        smileProbability = 0.0;
        lowerSmileBound = -100.0;
        upperSmileBound = 100.0;
        challengeStartTime = new AtomicLong(0L);
        smileRequest = SmileRequest.SELFIE_SMILING_REQUEST;
        smileProbabilityLock = new Object();
        lowerBoundLock = new Object();
        upperBoundLock = new Object();
        currentSmileLock = new Object();
        useFrontCamera = true;
        isLandscape = false;
        soundPlayer = null;
        videoStartTime = 0L;
        pictureTaken = false;
        lastPreviewFrame = null;
        pendingTasks = new ArrayDeque(1);
        InitialScreen initialScreen = new InitialScreen();
        pendingCallbacks.add(initialScreen);
        registerObserver(new ScreenStateUpdater(this, 5));
    }

    /**
     * Builds a 400 ms pulse for a countdown digit: a fade from invisible to opaque runs alongside
     * a SizeAnimation. The size runs from 110 to 100 for the centre view and from 160 to 140 for a
     * side view. fillAfter keeps the last size and alpha.
     */
    public static AnimationSet createPulseAnimation(TextView textView, boolean isCenterView) {
        float startHeight = (isCenterView ? 110.0F : 160.0F);
        float endHeight = (isCenterView ? 100.0F : 140.0F);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(400L);
        fadeIn.setFillAfter(true);
        fadeIn.setStartOffset(0L);
        SizeAnimation sizeAnim = new SizeAnimation(textView, startHeight, endHeight);
        sizeAnim.setDuration(400L);
        sizeAnim.setFillAfter(true);
        sizeAnim.setStartOffset(0L);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(sizeAnim);
        animationSet.addAnimation(fadeIn);
        return animationSet;
    }

    /**
     * Encodes the bytes with encryptImage and writes them through FileUtils with the name pattern
     * "%s%s%s.jpg", then returns the saved path. An IllegalStateException or IOException is logged
     * and gives null. It locks the same monitor as retryAnalysis, so a save and a frame hand-back
     * never overlap.
     */
    public final String saveEncryptedImage(String imagePathTemplate, byte[] imageData) {
        ArtifactClass artifactClass = ArtifactClass.DOCUMENT_OBVERSE;
        String resultSaveEncryptImage;

        synchronized (this) {
            try {
                byte[] encryptedImage = this.encryptImage(imageData);
                resultSaveEncryptImage = FileUtils.saveToFile(requireActivity(), encryptedImage, imagePathTemplate, "%s%s%s.jpg");
            } catch (IllegalStateException | IOException exception) {
                Logger2.error(TAG, exception);
                resultSaveEncryptImage = null;
            }
        }

        return resultSaveEncryptImage;
    }

    /**
     * Reads the full and cropped image paths from the view model and sends both in one
     * photo-captured intent. The paths must already be stored before this is called.
     */
    public final void broadcastPhotoCaptured() {
        String fullImagePath = ((VDPhotoSelfieViewModel) viewModel).getFullImagePath();
        String croppedImagePath = ((VDPhotoSelfieViewModel) viewModel).getCroppedFullImagePath();
        Intent intent = new Intent("com.talbetro.selfieCapture.selfieFragment.photoCaptured");
        intent.putExtra("com.talbetro.selfieCapture.selfieFragment.photoCaptured.selfie", fullImagePath);
        intent.putExtra("com.talbetro.selfieCapture.selfieFragment.photoCaptured.face", croppedImagePath);
        this.startIntent(intent, null);
    }

    /**
     * Writes under smileProbabilityLock; getSmileProbability reads under the same lock.
     */
    public final void setSmileProbability(double probability) {
        synchronized (smileProbabilityLock) {
            smileProbability = probability;
        }
    }

    /**
     * Posts the rectangle to the UI thread, where null clears the drawn face box. Updates that
     * arrive after analysis has stopped are dropped, so a late frame cannot redraw the box.
     */
    public final void updateFaceRect(Rect rect) {
        if (!analysisRunning.get()) {
            return;
        }

        this.runOnUi(new DispatchRunnable3(this, 10, rect));
    }

    /**
     * Sets the state that analyzePreviewFrame branches on. The field is volatile, so a write from
     * the UI thread is seen by the next frame.
     */
    public final void setState(SelfieState state) {
        synchronized (selfieState) {
            selfieState = state;
        }
    }

    public final void setSmileRequest(SmileRequest request) {
        synchronized (smileRequest) {
            smileRequest = request;
        }
    }

    /**
     * First posts one UI update, then picks an ending. On success it either closes the camera with
     * the callback, if the camera reports it was cancelled, or posts a second UI step. On failure
     * it closes the camera with a failure action. Nothing happens when the camera is already gone.
     */
    public final void endChallengeVideoCapture(ResultCallback callback, boolean success) {
        Object[] args = new Object[]{success};
        TelemetryConfig sink = Telemetry.getConfig();
        Logger2.logFormat("endChallengeVideoCapture. Success: %b", args);
        if (camera == null) return;

        this.runOnUi(new StateRunnable(this, 0));
        if (success) {
            if (camera.cancelled.get()) {
                CameraController cameraController = camera;
                BoundsCompat closeCallback = new BoundsCompat(this, callback, 9);
                cameraController.enqueueClose(closeCallback);
            } else {
                this.runOnUi(new StateRunnable(this, 1));
            }
        } else {
            CameraController cameraController = camera;
            CloseRunnable failureCallback = new CloseRunnable(18, this);
            cameraController.enqueueClose(failureCallback);
        }
    }

    /**
     * An empty or null token is ignored. Otherwise the raw JWS is stored first and then the parsed
     * token, whose challenge gets the first-movement and overall timeouts. Any exception is logged
     * as a decode error, and the raw token stored before it stays in the view model.
     */
    public final void parseChallengeToken(String rawToken) {
        try {
            if (!TextUtils.isEmpty(rawToken)) {
                ((VDPhotoSelfieViewModel) viewModel).setChallengeJWSToken(rawToken);
                Token token = Token.getTokenFromJWS(rawToken);
                ((VDPhotoSelfieViewModel) viewModel).setChallengeToken(token);
                if (token != null) {
                    token.getChallenge().setTimeoutSeconds(ngasFirstMovementTimeout, ngasTimeout);
                }
            }
        } catch (Exception exception) {
            TelemetryEvent event = TelemetryEvent.ERROR;
            String message = getString(R.string.vd_photo_error_cant_decode_token);
            TelemetryConfig sink = Telemetry.getConfig();

            Telemetry.log(event, message);
        }
    }

    /**
     * Marks the screen finished before sending the finished intent, which carries the success flag
     * under the same key as the action.
     */
    public final void broadcastFinished(boolean status) {
        Intent intent = new Intent("com.talbetro.selfieCapture.selfieFragment.finished");
        intent.putExtra("com.talbetro.selfieCapture.selfieFragment.finished", status);
        this.finished = true;
        this.startIntent(intent, null);
    }

    /** Lays the screen out again after the overlay sizes changed. */
    public final void updateLayout() {
        if (rootLayout != null) {
            rootLayout.requestLayout();
        }
    }

    /**
     * Hands a preview frame that analysis kept back to the camera, so that the next preview frame
     * is delivered; null hands nothing back.
     */
    public final void applyParameters(Picture picture) {
        CameraController controller = this.camera;
        if (controller != null && picture != null) {
            controller.postPictureResult(picture);
        }
    }

    /**
     * Runs on every preview frame and picks its work from the current state. Returning true means
     * it is done with the frame. Returning false keeps the frame here, which is why early exits
     * after a find hand it back through applyParameters or retryAnalysis, while processor
     * callbacks take over on the other paths. Every path reads the state once, at the top, so a
     * state change made meanwhile applies from the next frame.
     */
    public final boolean analyzePreviewFrame(Picture picture) {
        if (!analysisRunning.get()) {
            return true;
        }

        SelfieState state = this.getState();

        // Stored before the emptiness check, so even an empty frame becomes the one that
        // retryAnalysis later hands back.
        lastPreviewFrame = picture;
        Object[] stateArgs = new Object[]{state};
        TelemetryConfig sink = Telemetry.getConfig();

        Logger2.logFormat("analyzePreviewFrame: %s", stateArgs);

        if (picture.isEmpty()) {
            Telemetry.log(TelemetryEvent.ON_PREVIEW_FRAME, "Image bytes are null");
            return true;
        }

        // The frame's rotation goes to the image processor together with its bytes.
        int deviceOrientation = picture.rotation;
        Point displaySize = previewSize;
        Token challengeToken = ((VDPhotoSelfieViewModel) this.viewModel).getChallengeToken();
        Frame frame = picture.toFrame();

        // Warm-up: detection runs only to measure the frame rate. Each frame shows the analysis
        // status and returns true, whether the detector found anything or not.
        if (state == SelfieState.SELFIE_CALCULATING_FPS) {
            String status = analysisStatus;
            runOnUi(new DispatchRunnable3(this, 12, status));

            SequentialDetectionResult result = null;
            Rectangle viewport = Rectangle.from(displaySize);
            Request faceDetection = new Request.Builder()
                    .frame(frame)
                    .viewport(viewport)
                    .objectIdentifiers(Collections.singletonList("face"))
                    .tightness(tightnessLevel)
                    .build();

            try {
                // A detector failure drops this frame and leaves the state as it is, so warm-up
                // goes on with the next frame.
                result = (SequentialDetectionResult) requestDetector.request(faceDetection);
            } catch (Exception e) {
                Logger2.error(TAG, e);
                return true;
            }

            double fps = result.getFps();
            Telemetry.log(TelemetryEvent.FPS, "%.4f", fps);
            if (result.getWarmupComplete()) {
                // The state is checked again, because the UI thread may have moved it on while
                // detection ran; only a state still in warm-up moves to face search.
                if (this.getState() == SelfieState.SELFIE_CALCULATING_FPS) {
                    this.setState(SelfieState.SELFIE_SEARCHING_FACE);
                }

                if (((VDPhotoSelfieViewModel) this.viewModel).getChallengeToken() != null) {
                    Action[] actions = ((VDPhotoSelfieViewModel) this.viewModel).getChallengeToken().getChallenge().getActions();
                    for (Action action : actions) {
                        // Each action's threshold is scaled to the measured rate, cut to a whole
                        // number, so 29.97 fps gives 29.
                        action.setValidationActionThresholdFromCameraFPS((int) fps);
                    }
                }
            }
            return true;
        }

        if (state == SelfieState.SELFIE_SEARCHING_FACE) {
            Rectangle viewport = Rectangle.from(displaySize);
            // Builds the transform from preview space into the camera frame's natural space. The
            // detector gets the preview area in frame coordinates, and the inverse later maps its
            // result back.
            Matrix matrix = new VectorSpace.Builder()
                    .frame(Rectangle.from(frame.getNaturalDimensions().toPoint().toPoint()))
                    .viewfinder(viewport)
                    .build()
                    .viewfinderSpace();
            Rectangle frameViewport = viewport.times(matrix);

            Request request = new Request.Builder()
                    .frame(frame)
                    .viewport(frameViewport)
                    .objectIdentifiers(Collections.singletonList("face"))
                    .tightness(tightnessLevel)
                    .build();

            SequentialDetectionResult selfieResult;
            try {
                selfieResult = (SequentialDetectionResult) requestDetector.request(request);
            } catch (Exception e) {
                Logger2.error(TAG, e);
                selfieResult = null;
                return true;
            }

            double fps = selfieResult.getFps();
            Telemetry.log(TelemetryEvent.FPS, "%.4f", fps);

            boolean monitoring = this.orientationMonitoring;
            // While the tilt is outside the band, the drawn box is cleared and only the
            // orientation UI step is posted; the detection result is not shown.
            if (monitoring && !orientationOk) {
                if (monitoring) {
                    if (showFaceRect) {
                        updateFaceRect(null);
                    }

                    if (analysisRunning.get()) {
                        runOnUi(new StateRunnable(this, 2));
                    }
                }
            } else {
                Rectangle boundingBox = selfieResult.getSpatialDetectionResult().getCandidate();
                TelemetryEvent event;
                String message;
                if (boundingBox.isNotEmpty()) {
                    event = TelemetryEvent.ON_PREVIEW_FRAME;
                    message = "Face detected";
                } else {
                    event = TelemetryEvent.ON_PREVIEW_FRAME;
                    message = "Face not detected";
                }
                Telemetry.log(event, message);

                if (showFaceRect) {
                    // Map the detection back to preview coordinates, mirroring it unless the preview is already mirrored.
                    Rect faceBox = boundingBox.times(matrix.inverse()).toRect();
                    if (!mirrorPreview) {
                        // Mirrors the box across the preview width. With a width of 1080 and a box
                        // from 100 to 300, the new left is 780 and the new right is 980.
                        faceBox = new Rect(displaySize.x - faceBox.right, faceBox.top, displaySize.x - faceBox.left, faceBox.bottom);
                    }
                    updateFaceRect(faceBox);
                }

                if (this.orientationMonitoring && analysisRunning.get()) {
                    runOnUi(new StateRunnable(this, 2));
                }
            }

            // Proximity is pushed to the UI on every searched frame, found or not, so the
            // on-screen hint follows the face distance.
            VDConstantDefinition.TemplateProximity proximity = selfieResult.getProximity();

            if (analysisRunning.get()) {
                runOnUi(new DispatchRunnable3(this, 11, proximity));
            }

            if (selfieResult.getObjectDetected()) {
                if (analysisRunning.get()) {
                    // A face found while the phone is tilted is not accepted; the frame is handed
                    // back and the state stays in face search.
                    if (this.orientationMonitoring && !orientationOk) {
                        synchronized (this) {
                            applyParameters(lastPreviewFrame);
                        }
                    } else {
                        Telemetry.log(TelemetryEvent.FACE_DETECTED, "Face detected");

                        CameraController cameraSession;
                        ConfigureTask configureTask;
                        // With the smile challenge the state moves to the pre-smile step; either
                        // way a configure task of kind 0 or 1 goes to the camera, and analysis
                        // continues when that task completes.
                        if (smileChallengeEnabled) {
                            setState(SelfieState.SELFIE_PRE_SEARCHING_SMILE);
                            cameraSession = camera;
                            configureTask = new ConfigureTask(this, 0);
                        } else {
                            if (smileCheckSkipped) {
                                setState(SelfieState.SELFIE_PRE_SEARCHING_SMILE);
                                retryAnalysis();
                                return false;
                            }
                            cameraSession = camera;
                            configureTask = new ConfigureTask(this, 1);
                        }
                        // The frame stays held, because false is returned below, until the
                        // configure task is done.
                        cameraSession.enqueueConfigure(configureTask);
                    }
                }
                return false;
            }
            return true;
        }

        ImageProcessor processor;
        ByteBuffer inputImageBytes;
        int width;
        int height;
        Runnable successCallback;
        ResultCallback resultCallback;
        // The next three branches only gather the processor, the frame bytes, the size and two
        // callbacks; the single processBuffer call at the end runs them.
        if (state == SelfieState.SELFIE_PRE_SEARCHING_SMILE) {
            if (showFaceRect) {
                updateFaceRect(null);
            }
            // Once smile or challenge work starts, sensor gating is switched off for good: from
            // here on the orientation checks no longer stop analysis.
            this.orientationMonitoring = false;
            ImageSize size = picture.size;
            processor = smileResultProcessor;
            inputImageBytes = frame.getData();
            width = size.width;
            height = size.height;
            successCallback = new ResultCallback(this, 0);
            resultCallback = new ResultCallback(this, 1);
        } else if (state == SelfieState.SELFIE_CHALLENGE_INIT_CHALLENGE) {
            if (showFaceRect) {
                updateFaceRect(null);
            }
            this.orientationMonitoring = false;
            ImageSize size = picture.size;
            processor = challengeResultProcessor;
            inputImageBytes = frame.getData();
            width = size.width;
            height = size.height;
            // Challenge init uses a no-op callback as the success callback, so only the second
            // callback reacts to this frame.
            successCallback = new NoOpCallback(0);
            resultCallback = new ResultCallback(this, 2);
        } else {
            if (state == SelfieState.SELFIE_CHALLENGE_PRE_ACTION) {
                // Ends the challenge once all actions are done. With three actions, index 3
                // reaches the length and the video capture is closed as a success.
                if (actionIndex >= challengeToken.getChallenge().getActions().length) {
                    setState(SelfieState.SELFIE_CHALLENGE_FINISHED);
                    endChallengeVideoCapture(new ResultCallback(this, 3), true);
                    return false;
                }
                // Otherwise the UI shows the next action from the token, and the frame stays held
                // until that step hands it back.
                runOnUi(new DispatchRunnable2(this, 12, challengeToken));
                return false;
            }

            if (state == SelfieState.SELFIE_CHALLENGE_ACTION) {
                ImageSize size = picture.size;
                processor = challengeResultProcessor;
                inputImageBytes = frame.getData();
                width = size.width;
                height = size.height;
                successCallback = new ResultCallback(this, 4);
                resultCallback = new ResultCallback(this, 5);
            } else {
                // After the challenge only the timing is logged; the first action's detection
                // start is read, so the token must have at least one action here.
                if (state == SelfieState.SELFIE_CHALLENGE_FINISHED) {
                    Logger2.logFormat("Start video: %s, Start movement: %s", videoStartTime,
                            challengeToken.getChallenge().getActions()[0].getChallengeStartDetectionTime());
                    return false;
                }

                if (state != SelfieState.SELFIE_SEARCHING_SMILE) {
                    return false;
                }

                // Smile timing only runs while the smile search is on and not yet complete; the
                // frame is still processed below either way.
                if (smileSearchEnabled && !smileComplete) {
                    long elapsed = System.currentTimeMillis() - challengeStartTime.get();
                    long minDuration = minSmileDurationMillis;
                    long maxDuration = maxSmileDurationMillis;

                    // With the starting bounds of -100 and 100 the range is -200, so once the
                    // minimum time has passed the failure branch is taken unless the bounds have
                    // been updated.
                    double smileRange = getLowerSmileBound() - getUpperSmileBound();

                    // Within the time window the user is asked to exaggerate the expression; past it the attempt fails.
                    if (elapsed > minDuration && elapsed < maxDuration && smileRange > 0.168) {
                        SmileRequest request = getSmileRequest();

                        if (request == SmileRequest.SELFIE_SMILING_REQUEST) {
                            setSmileRequest(SmileRequest.SELFIE_SMILE_MORE);
                        } else if (request == SmileRequest.SELFIE_SERIOUS_REQUEST) {
                            setSmileRequest(SmileRequest.SELFIE_SERIOUS_MORE);
                        }
                    } else if (elapsed > maxDuration || elapsed > minDuration && smileRange <= 0.168) {
                        if (retryAllowed) {
                            Boolean retry = Boolean.FALSE;
                            runOnUi(new DispatchRunnable3(this, 9, retry));
                        } else {
                            setState(SelfieState.SELFIE_WAITING_FOR_CONFIRMATION);
                            broadcastFinished(false);
                        }
                    }
                }

                // The smile frame is not processed while the phone is tilted, but the timing above
                // still moves forward.
                if (this.orientationMonitoring && !orientationOk) {
                    return false;
                }

                ImageSize size = picture.size;
                processor = smileResultProcessor;
                inputImageBytes = frame.getData();
                width = size.width;
                height = size.height;
                successCallback = new ResultCallback(this, 6);
                resultCallback = new ResultCallback(this, 7);
            }
        }
        // Processing runs asynchronously with the two callbacks chosen above, and false keeps the
        // frame until one of them hands it back.
        processor.processBuffer(inputImageBytes, width, height, deviceOrientation, successCallback, resultCallback);
        return false;
    }

    /**
     * Crops a face box grown to 1.4 times its width across and 1.8 times its width down, centred
     * on the face. Example: a 100x100 face at (200,300) gives a 140x180 box at (180,260). The crop
     * is clipped to the bitmap and JPEG-encoded.
     */
    public final byte[] cropFace(Bitmap bitmap, Rectangle faceRectangle) {
        Vector2 originalVectorSide = faceRectangle.getDimensions();
        Vector2 finalVectorSide = (new Vector2(1.4D, 1.8D)).multiply(originalVectorSide.getX());

        Vector2 offset = finalVectorSide.minus(originalVectorSide).div(2);
        Vector2 position = faceRectangle.getPosition().minus(offset);
        Rectangle rectangle = new Rectangle(position.getX(), position.getY(), finalVectorSide.getX(), finalVectorSide.getY());

        Vector2 cropPosition = rectangle.getPosition();
        Vector2 cropDimensions = rectangle.getDimensions();
        double bitmapWidth = bitmap.getWidth();
        double x = cropPosition.getX();
        // The right and bottom edges are taken from the unclipped origin before that origin is
        // clipped at 0. A face at (10,10) with width 100 starts at (-10,-30), so its crop is (0,0)
        // to (130,150).
        double endX = Math.min(bitmapWidth, cropDimensions.getX() + x);
        x = Math.max(0.0D, x);
        double bitmapHeight = bitmap.getHeight();
        double y = cropPosition.getY();
        Vector2 end = new Vector2(endX, Math.min(bitmapHeight, cropDimensions.getY() + y));
        y = Math.max(0.0D, y);

        Bitmap newBitmap = Bitmap.createBitmap(bitmap, (int) Math.round(x), (int) Math.round(y), (int) Math.round(end.getX() - x), (int) Math.round(end.getY() - y));
        int quality = this.highQualityJpeg ? 70 : 85;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * Appends the SHA-256 digest of a fixed string to the image bytes and passes the result to the
     * metadata embedder with the embed flag. The appended 32 bytes are the same for every image.
     */
    public final byte[] encryptImage(byte[] imageData) {
        ArtifactClass artifactClass = ArtifactClass.DOCUMENT_OBVERSE;
        try {
            String secretKey = "selfie";
            byte[] hash = IntegrityCalculation.Companion.hashString(secretKey.getBytes(), "SHA-256");

            int imageLength = imageData.length;
            int hashLength = hash.length;
            byte[] samplePackage = new byte[imageLength + hashLength];

            // The image is followed by the hash before being embedded.
            System.arraycopy(imageData, 0, samplePackage, 0, imageLength);
            System.arraycopy(hash, 0, samplePackage, imageLength, hashLength);

            return ImageMetadataEmbedder.embedSelfie(requireContext(), samplePackage, embedSelfieMetadata);
        } catch (IllegalStateException e) {
            Logger2.error(TAG, e);
            // requireContext throws IllegalStateException when the screen is detached; then the
            // original bytes are returned unchanged.
            return imageData;
        }
    }

    public final void setLowerSmileBound(double bound) {
        synchronized (lowerBoundLock) {
            lowerSmileBound = bound;
        }
    }

    /**
     * Posts a progress update with the smile percentage to the UI; updates are dropped once
     * analysis has stopped.
     */
    public final void notifyProgress(int smilePercentage) {
        if (!analysisRunning.get()) {
            return;
        }

        UiUpdateTask smileUpdateTask = new UiUpdateTask(smilePercentage, 2, this);

        runOnUi(smileUpdateTask);
    }

    public final void setUpperSmileBound(double bound) {
        synchronized (upperBoundLock) {
            upperSmileBound = bound;
        }
    }

    public final void setCurrentSmile(double smile) {
        synchronized (currentSmileLock) {
            currentSmile = smile;
        }
    }

    /**
     * Only in selfieMode, writes a debug bundle to a new folder under Downloads, named by the
     * current time and ending in _ok or _ko. The bundle holds the challenge WebVTT, the raw token,
     * the image, the frame and the challenge video. Write failures are logged per file and do not
     * stop the rest.
     */
    public final void saveDebugData(boolean success) {
        if (!selfieMode) return;

        VDPhotoSelfieViewModel selfieViewModel = (VDPhotoSelfieViewModel) this.viewModel;
        File statusDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/zenratro_debug/" + (new Date()).getTime() + (success ? "_ok/" : "_ko/"));
        if (!statusDirectory.exists()) {
            statusDirectory.mkdirs();
        }

        String outputFileBasePath = statusDirectory.getAbsolutePath();
        Token token = selfieViewModel.getChallengeToken();

        String webVttPath = outputFileBasePath + "/webvtt.vtt";
        if (token != null) {
            try {
                String webVtt = TokenSerializer.toWebVtt(token);
                File webVttFile = new File(webVttPath);
                // An empty WebVTT writes no file; the writer is closed in finally, even when
                // writing fails.
                if (!webVtt.isEmpty()) {
                    Logger2.info("Writing to %s", webVttFile.getAbsolutePath());
                    webVttFile.createNewFile();
                    Writer writer = new FileWriter(webVttFile);
                    try {
                        writer.write(webVtt);
                        writer.flush();
                    } finally {
                        writer.close();
                    }
                }
            } catch (IOException exception) {
                Logger2.error("a2", exception);
            }
        }

        String challengeJWSToken = selfieViewModel.getChallengeJWSToken();
        String tokenPath = outputFileBasePath + "/challenge_token.txt";
        if (challengeJWSToken != null && !challengeJWSToken.isEmpty()) {
            try {
                File tokenFile = new File(tokenPath);
                if (!challengeJWSToken.isEmpty()) {
                    Logger2.info("Writing to %s", tokenFile.getAbsolutePath());
                    tokenFile.createNewFile();
                    Writer writer = new FileWriter(tokenFile);
                    try {
                        writer.write(challengeJWSToken);
                        writer.flush();
                    } finally {
                        writer.close();
                    }
                }
            } catch (IOException exception) {
                Logger2.error("a2", exception);
            }
        }

        // These copies run whether or not a token exists, using whatever paths the view model
        // holds.
        FileCopier.copy(selfieViewModel.getFullImagePath(), outputFileBasePath + "/image.jpg");
        FileCopier.copy(selfieViewModel.getFrameImagePath(), outputFileBasePath + "/frame.jpg");
        FileCopier.copy(selfieViewModel.getChallengeVideoPath(), outputFileBasePath + "/challenge_video.mp4");
    }

    public final double getSmileProbability() {
        synchronized (smileProbabilityLock) {
            return smileProbability;
        }
    }

    public final double getLowerSmileBound() {
        synchronized (lowerBoundLock) {
            return lowerSmileBound;
        }
    }

    public final double getUpperSmileBound() {
        synchronized (upperBoundLock) {
            return upperSmileBound;
        }
    }

    public final SelfieState getState() {
        synchronized (selfieState) {
            return selfieState;
        }
    }

    public final SmileRequest getSmileRequest() {
        synchronized (smileRequest) {
            return smileRequest;
        }
    }

    /**
     * Clears the per-action state of every action in the challenge token, if a token exists, so
     * the challenge can be run again.
     */
    public final void resetChallengeActions() {
        Token token = ((VDPhotoSelfieViewModel) this.viewModel).getChallengeToken();

        if (token != null) {
            for (Action action : token.getChallenge().getActions()) {
                action.resetParameters();
            }
        }
    }

    @Override
    public final Class getConfigurationClass() {
        return VDPhotoSelfieConfiguration.class;
    }

    @Override
    public final Class getViewModelClass() {
        return VDPhotoSelfieViewModel.class;
    }

    @Override
    public final DialogCallbacks createPermissionListener() {
        return new FragmentAction(this, 1);
    }

    /**
     * Uses the dialog theme when useDialogTheme is set, and fills in the alert title and message
     * from the configured texts.
     */
    @Override
    public final DialogBuilder createDialogBuilder() {
        FragmentActivity activity = requireActivity();
        DialogBuilder builder;
        if (useDialogTheme) {
            builder = new DialogBuilder(activity, R.style.ZenratroDialog);
        } else {
            builder = new DialogBuilder(activity);
        }
        builder.setMessage(ResourceText.toText(alertMessage));
        builder.setTitle(ResourceText.toText(alertTitle));
        return builder;
    }

    @Override
    public final CaptureStateHandler createCameraConfig() {
        return new CaptureStateHandler(2, this);
    }

    @Override
    public final String getPositiveButtonText() {
        // The positive button shows the platform's own "Cancel" text.
        return getResources().getString(android.R.string.cancel);
    }

    @Override
    public final String getNegativeButtonText() {
        return negativeButtonText;
    }

    @Override
    public final String[] getExtraPermissions() {
        // The selfie screen asks for nothing beyond its required permissions.
        return new String[0];
    }

    @Override
    public final String[] getRequiredPermissions() {
        // The storage write permission is asked for only in selfieMode, where debug files are
        // written.
        if (selfieMode) {
            return SELFIE_PERMISSIONS;
        }
        return CAMERA_PERMISSIONS;
    }

    @Override
    public final View getPreviewView() {
        return previewTextureView;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /**
     * Centres a preview larger than the display by giving the root layout negative margins of half
     * the overflow on each side, and pads the instruction text by the same amounts. Example: a
     * preview of 1080x2400 on a display of 1080x2160 gives margins of 0 and -120 and text padding
     * of 0 and 120.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Point displaySize = getDisplaySize();
        Point preview = previewSize;
        int horizontalMargin = (preview.x - displaySize.x) / 2;
        int verticalMargin = (preview.y - displaySize.y) / 2;
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(preview.x, preview.y);
        int left = -horizontalMargin;
        int top = -verticalMargin;
        params.setMargins(left, top, left, top);
        rootLayout.setLayoutParams(params);
        rootLayout.requestLayout();
        instructionTextView.setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (orientationMonitoring) {
            int type = event.sensor.getType();
            float[] accelerometer = this.accelerometerValues;
            float[] magnetic = this.magneticValues;
            // 1: accelerometer, 2: magnetic field, 9: gravity
            if (type != 1) {
                if (type == 2) {
                    System.arraycopy(event.values, 0, magnetic, 0, 3);
                } else if (type == 9) {
                    System.arraycopy(event.values, 0, accelerometer, 0, 3);
                }
            } else {
                System.arraycopy(event.values, 0, accelerometer, 0, 3);
            }
            float[] matrix = this.rotationMatrix;
            // When no rotation matrix can be computed, the angle and orientationOk keep their last
            // values.
            if (SensorManager.getRotationMatrix(matrix, null, accelerometer, magnetic)) {
                // Tilt of the device relative to the vertical, in degrees.
                float angle = (float) Math.toDegrees((float) Math.acos(matrix[8]));
                // Example: a matrix[8] of 0 gives acos 90°, the upright pose, and a value of 1
                // gives 0°, the phone lying flat.
                this.deviceAngle = angle;
                if (orientationMonitoring) {
                    // Entry band from 80 to just under 111 degrees, wider exit band from 73 to
                    // 118. This gap means small wobbles near an edge do not switch the state back
                    // and forth: at 85 the state turns OK, at 75 it stays OK, and at 72 it drops.
                    if (!orientationOk && angle >= 80.0F && angle < 111.0F) {
                        orientationOk = true;
                        TelemetryEvent okEvent = TelemetryEvent.ORIENTATION;
                        TelemetryConfig sink = Telemetry.getConfig();
                        Telemetry.log(okEvent, "Orientation OK");
                    }
                    if (orientationOk) {
                        float currentAngle = this.deviceAngle;
                        if (currentAngle < 73.0F || currentAngle > 118.0F) {
                            orientationOk = false;
                            TelemetryEvent koEvent = TelemetryEvent.ORIENTATION;
                            TelemetryConfig sink = Telemetry.getConfig();
                            Telemetry.log(koEvent, "Orientation KO");
                            VDConstantDefinition.TemplateProximity proximity = VDConstantDefinition.TemplateProximity.NOT_FOUND;
                            // Losing orientation resets the proximity hint to not found and clears
                            // the drawn face box.
                            if (analysisRunning.get()) {
                                runOnUi(new DispatchRunnable3(this, 11, proximity));
                            }
                            updateFaceRect(null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void configureCameraRequest(CameraFinder cameraFinder) {
        // Picks the front or back camera from useFrontCamera and always asks for autofocus.
        cameraFinder.facing = this.useFrontCamera ? CameraFacing.FRONT : CameraFacing.BACK;
        cameraFinder.autoFocus = Boolean.TRUE;
    }

    /**
     * Hands the last frame back under the screen's monitor, the same one saveEncryptedImage and
     * the face-search branch use.
     */
    public final synchronized void retryAnalysis() {
        applyParameters(lastPreviewFrame);
    }

    /**
     * Finds the three countdown views, makes them opaque white (-1 as ARGB), and in landscape
     * pushes the side views inward. Called from onCreateView before layout, getWidth gives 0, so
     * on a display 1080 wide the margin is 98.
     */
    public final void setupCountdownViews() {
        int horizontalOffset = getDisplaySize().x / 11;
        this.countdownLeftText = (TextView) this.rootLayout.findViewById(R.id.landscape_countdown_text_view_left);
        this.countdownLeftText.setTextColor(-1);

        this.countdownRightText = (TextView) this.rootLayout.findViewById(R.id.vd_photo_landscape_countdown_text_view_right);
        this.countdownRightText.setTextColor(-1);

        this.countdownCenterText = (TextView) this.rootLayout.findViewById(R.id.vd_photo_countdown_text_view);
        this.countdownCenterText.setTextColor(-1);

        if (this.isLandscape) {
            int margin = this.countdownLeftText.getWidth() / 2 + horizontalOffset;
            ((ViewGroup.MarginLayoutParams) this.countdownLeftText.getLayoutParams()).setMargins(margin, 0, 0, 0);
            ((ViewGroup.MarginLayoutParams) this.countdownRightText.getLayoutParams()).setMargins(0, 0, margin, 0);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.countdownCenterText.getLayoutParams();
        // Verb 8 is ALIGN_BOTTOM and subject 0 removes it; verb 15 is CENTER_VERTICAL, set here
        // with a non-zero subject.
        layoutParams.addRule(8, 0);
        layoutParams.addRule(15, R.id.vd_photo_face_oval);
        this.countdownCenterText.setLayoutParams(layoutParams);
    }

    public final void hideCountdownViews() {
        // Visibility 4 is INVISIBLE, so the views keep their layout space while hidden.
        this.countdownCenterText.setVisibility(4);
        this.countdownLeftText.setVisibility(4);
        this.countdownRightText.setVisibility(4);
    }

    /**
     * The first call with retry dialogs on shows a non-cancelable dialog whose button ends the
     * screen as failed. Any later call, or any call with dialogs off, replaces the detector and
     * restarts at frame-rate warm-up.
     */
    public final void restartDetection() {
        if (!this.dialogShown && this.showRetryDialog) {
            this.setState(SelfieState.SELFIE_WAITING_FOR_CONFIRMATION);
            this.dialogShown = true;
            DialogRegistry manager = this.dialogManager;
            DialogBuilder2 builder = new DialogBuilder2(manager);

            builder.context = requireActivity();
            builder.alert();
            builder.setTheme(challengeDialogTitle);
            builder.defaultStyleId = R.style.ZenratroDialog;

            builder.setTitle(dialogTitle);
            builder.setMessage(dialogMessage);
            builder.cancelable = Boolean.FALSE;

            // The button labelled with negativeButtonText is the dialog's positive button, and
            // pressing it sends a failed finish.
            builder.positiveListener = (dialog, which) -> broadcastFinished(false);
            builder.setPositiveText(negativeButtonText);
            getResources().getColor(R.color.vd_photo_dialogButton);

            builder.build().show();
        } else {
            Context context = getContext();

            ObjectDetector detector = this.requestDetector;
            if (detector != null) {
                // The old detector is finished before a new one is created and initialized, so
                // only one is active at a time.
                detector.finish();
            }
            this.requestDetector = faceDetectorFactory.createImageFaceDetector(context);
            requestDetector.initialize();
            this.setState(SelfieState.SELFIE_CALCULATING_FPS);
            this.applyParameters(null);
        }
    }

    /**
     * In landscape both side digits pulse with the larger side sizes; in portrait only the centre
     * digit pulses.
     */
    public final void animateCountdown() {
        boolean isCenterView;
        TextView target;
        if (isLandscape) {
            TextView leftText = this.countdownLeftText;
            isCenterView = false;
            leftText.startAnimation(createPulseAnimation(leftText, false));
            target = this.countdownRightText;
        } else {
            target = this.countdownCenterText;
            isCenterView = true;
        }
        target.startAnimation(createPulseAnimation(target, isCenterView));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout and binds every view field. This must run before
        // setupCountdownViews, onConfigurationChanged or any UI step that reaches rootLayout.
        this.rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_selfie, container, false);

        this.previewTextureView = (TextureView) this.rootLayout.findViewById(R.id.vd_photo_preview_surface);

        this.logoImageView = (ImageView) this.rootLayout.findViewById(R.id.vd_photo_zenratro_logo);

        if (!this.showLogo) {
            this.logoImageView.setVisibility(View.INVISIBLE);
        }

        // Prepares the confirmation sound once per view creation.
        this.soundPlayer = MediaPlayer.create(requireActivity(), R.raw.vd_photo_sound_ok);
        this.orientationGuideImage = (ImageView) this.rootLayout.findViewById(R.id.vd_photo_orientation_guide_image_view);
        this.orientationGuideImage.setImageResource(R.drawable.smart_selfie_image);
        this.orientationGuideImage.setVisibility(View.INVISIBLE);
        this.arrowBottomImage = (ImageView) this.rootLayout.findViewById(R.id.vd_photo_arrow_bottom);
        this.arrowTopImage = (ImageView) this.rootLayout.findViewById(R.id.vd_photo_arrow_top);
        this.arrowLeftImage = (ImageView) this.rootLayout.findViewById(R.id.vd_photo_arrow_left);
        this.arrowRightImage = (ImageView) this.rootLayout.findViewById(R.id.vd_photo_arrow_right);
        this.setupCountdownViews();

        this.rectangleView = (RectangleView) this.rootLayout.findViewById(R.id.vd_photo_imageView);
        this.rectangleView.setColor(this.rectangleColor);
        this.rectangleView.setRatio(0.8F);

        this.faceShapeView = (FaceShape) this.rootLayout.findViewById(R.id.vd_photo_face_oval);
        this.faceShapeView.setIsFaceShapeOval(this.faceShapeOval);
        // Sets up the face outline with the current shape colour and face rect, but starts it
        // hidden.
        this.faceShapeView.updateShape(-1, this.faceShapeColor, this.faceRect);
        this.faceShapeView.setVisibility(View.INVISIBLE);

        this.instructionTextView = (TextView) this.rootLayout.findViewById(R.id.vd_photo_position_or_smile_text_view);
        this.instructionTextView.setTextColor(this.instructionTextColor);
        this.instructionTextView.setBackgroundColor(this.headerBackgroundColor);
        // Gravity 16 is CENTER_VERTICAL.
        this.instructionTextView.setGravity(16);

        this.instructionContainer = (LinearLayout) this.rootLayout.findViewById(R.id.vd_photo_position_or_smile_view);
        this.arrowContainer = (RelativeLayout) this.rootLayout.findViewById(R.id.vd_photo_mask_arrow_container);
        this.gifImageView = (ImageView) this.rootLayout.findViewById(R.id.vd_photo_gifIv);
        this.stepTextView = (TextView) this.rootLayout.findViewById(R.id.vd_photo_ngas_step_text);
        this.translucentLayer = (TranslucentLayer) this.rootLayout.findViewById(R.id.vd_photo_translucent_layer);
        this.translucentLayer.setIsFaceShapeOval(this.faceShapeOval);
        this.translucentLayer.setVisibility(View.INVISIBLE);

        this.tickImageView = (ImageView) this.rootLayout.findViewById(R.id.vd_photo_tick_view);

        int tickColor = this.tickTintColor;
        int circleColor = this.circleTintColor;
        FragmentActivity activity = requireActivity();
        // The tick image is a circle with a tick layered on top; each layer is tinted separately.
        Drawable[] widthIncrementFixer = new Drawable[]{ContextCompat.getDrawable(activity, R.mipmap.vd_photo_circle), ContextCompat.getDrawable(requireActivity(), R.mipmap.vd_photo_tick)};

        try {
            Drawable circleDrawable = widthIncrementFixer[0];
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            // SRC_IN keeps each drawable's shape and alpha and replaces its colour. A failed tint
            // is logged, and the untinted layers are still shown.
            circleDrawable.setColorFilter(circleColor, mode);
            widthIncrementFixer[1].setColorFilter(tickColor, mode);
        } catch (Exception exception) {
            String tag = TAG;

            Logger2.warn("Exception changing tick colors: %s", exception.toString());
            Logger2.error(tag, exception);
        }

        LayerDrawable tickDrawable = new LayerDrawable(widthIncrementFixer);
        this.tickImageView.setImageDrawable(tickDrawable);
        this.smileImageView = (ImageView) this.rootLayout.findViewById(R.id.vd_photo_smile_image_view);

        return this.rootLayout;
    }
}
