/*
 * Runs the video selfie capture screen. It uses the front camera with autofocus and asks for
 * camera and audio permissions. In onCreateView it builds the overlays: face oval, document
 * rectangle, tick and countdown labels. Each preview frame goes through processFrame, which picks
 * a detector by the current VideoState and posts a UI task with the candidate. The UI tasks then
 * move the overlays through updateFaceRect and updateDocumentRect, which act only while
 * isProcessing is set. Frames start in VIDEO_CALCULATING_FPS, which moves to VIDEO_SEARCHING_FACE
 * once the detector's warmup completes; stopRecording moves to VIDEO_CAMERA_RELEASE and ends in
 * saveVideo.
 */
package unnamed;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.talbetro.vdvideoselfiecapture.config.VDVideoSelfieConfiguration;
import com.talbetro.vdvideoselfiecapture.model.VDVideoSelfieViewModel;
import com.talbetro.vdvideoselfiecapture.other.DocumentRectangleOrFace;
import com.talbetro.vdvideoselfiecapture.other.FaceShapeView;
import com.talbetro.vdvideoselfiecapture.other.OvalView;
import com.talbetro.vdvideoselfiecapture.other.RectangleView;
import com.zenratro.detect.Request;
import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.di.CommonLibraryDepInjector;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageEncoding;
import com.zenratro.math.geometry.Matrix;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.VectorSpace;
import com.zenratro.resource.database.IBlockingResourcesDatabase;
import com.zenratro.vdappsaas.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoSelfieFragment extends CameraFragment<VDVideoSelfieConfiguration, VDVideoSelfieViewModel>
{
    /**
     * getRequiredPermissions returns this array, so the screen needs both the camera and audio
     * recording before it can start.
     */
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * The three states in which capture is over: camera released, error, or video recorded. The
     * list is wrapped so it cannot be modified.
     */
    public static final List FINISHED_STATES = Collections.unmodifiableList(Arrays.asList(VideoState.VIDEO_CAMERA_RELEASE, VideoState.VIDEO_ERROR, VideoState.VIDEO_RECORDED));
    /**
     * Static, so every instance of this fragment shares it. The empty string means no document is
     * expected, which isDocumentReady treats as ready. processFrame sends it as the only
     * identifier in each detection request.
     */
    public static String objectIdentifier = "";
    /**
     * Handed to the oval view in onCreateView as its ratio.
     */
    public final float ovalRatio = 0.7F;
    
    public Document cameraSession = null;
    public final AtomicInteger countdownCounter = new AtomicInteger(0);
    /**
     * Starts at 5, the same floor updateFps enforces, so it is never below 5, even before the
     * first measurement.
     */
    public final AtomicInteger fpsCounter = new AtomicInteger(5);
    public String videoPath;
    
    // Config
    public String textAlignment;
    public float textAlpha = 0.5F;
    public String textGravity;
    public boolean faceShapeOval;
    public boolean showFaceOval;
    public boolean useDocumentRect;
    public String dialogTheme;
    public boolean fullScreenDialog;
    public String helpText;
    public boolean rotateCard;
    public int labelBackgroundColor;
    public int labelColor;
    public boolean showRectangle;
    public int startColor;
    public boolean hasTimestamp;
    public boolean hasMetadata;
    public boolean showCloseButton;
    public boolean playSound;
    public boolean showHelpImage;
    public String captureMetadataText;
    public String countdownLabel;
    public String tickLabel;
    public String borderLabel;
    public String viewfinderGravity;
    public String dialogTitleShort;
    public String dialogMessage;
    public String cancelMessage;
    public boolean hasOverlayText;
    public final AtomicBoolean processingFlag = new AtomicBoolean(false);
    public final AtomicBoolean isRecordingFlag = new AtomicBoolean(false);
    public String dialogTitleAlt;
    public String dialogTitle;
    public String dialogTitleDefault;
    public String dialogMessageSecondary;
    public String dialogMessageDefault;
    public String cancelText;
    public String dialogMessageAlt;
    public String capturedText;
    public String helpDrawableName;
    public int capturedTimeout;
    public int countdownSeconds;
    public String dialogMessageWhenRetry;
    public String dialogTitleWhenRetry;
    public int capturedPreTimeout;
    public float contentAlpha;
    
    // Internal state
    public int retryCount = 0;
    public boolean showIntro;
    public boolean showCountdown;
    public boolean hasCountdownTimer;
    public boolean isCountdownVisible = false;
    
    // Captured state
    public String retryMessageAlt;
    public String buttonTextAlt;
    public Rect faceRect;
    public Rect viewfinderRect;
    public String retryText;
    public String instructionText;
    public String successText;
    public String successMessage;
    public String helpIconName;
    public String gravityTop;
    
    // SDK
    public ObjectDetector obverseDetector;
    public ObjectDetector reverseDetector;
    public ObjectDetector faceDetector;
    
    // Capture state
    public int captureWidth;
    public int captureHeight;
    public HandlerThread captureThread;
    public Handler captureHandler;
    /**
     * Gate for overlay updates: while false, updateFaceRect and updateDocumentRect return at once.
     * stopRecording clears it before it releases the camera.
     */
    public final AtomicBoolean isProcessing = new AtomicBoolean(false);
    public long onCaptureTimeout = 0L;
    
    // Colors
    public int obverseColor;
    public int reverseColor;
    public int neutralColor;
    public int borderColor;
    public int circleColor;
    public int tickColor;
    public int ovalColor;
    public int rectangleColor;
    public boolean documentFixed;
    public int cornerRadius;
    
    // UI views
    public OvalView ovalView = null;
    public RectangleView rectangleView = null;
    public View rootView;
    public FrameLayout borderLayout = null;
    public View greenBorderView = null;
    public MediaPlayer beepPlayer = null;
    public FaceShapeView faceShapeView = null;
    public DocumentRectangleOrFace documentOverlay;
    public int overlayAlpha = 0;
    /**
     * Volatile, so a state written by one thread is seen by the thread handling frames. It starts
     * in VIDEO_CALCULATING_FPS so the first frames only warm up the detector.
     */
    public volatile VideoState currentState = VideoState.VIDEO_CALCULATING_FPS;
    public TextView instructionTextView = null;
    public TextView informativeTextView = null;
    public ImageView helpImageView;
    public ImageView tickView = null;
    public TextView countdownTextView = null;
    public TextView countdownTextLeft = null;
    public TextView countdownTextRight = null;
    
    public Handler timerHandler = null;
    public ImageButton closeButton;
    public RelativeLayout capturedLayout = null;
    public TextView capturedTextView = null;
    public final FrameStabilizer sizeHelper = new FrameStabilizer(2);
    public VideoFragmentTask onVideoReleased = new VideoFragmentTask(this, 7);
    public VideoFragmentTask onVideoError = new VideoFragmentTask(this, 10);
    public VideoFragmentTask onVideoRecorded = new VideoFragmentTask(this, 12);
    public VideoFragmentTask onSearchFace = new VideoFragmentTask(this, 0);
    public VideoFragmentTask onShowObverse = new VideoFragmentTask(this, 1);
    public VideoFragmentTask onShowReverse = new VideoFragmentTask(this, 2);
    public ErrorReporter resourcesHelper;

    // Settings and state that the configuration step (ScreenStateUpdater), the dispatch lambdas
    // and the camera state handler read and write on this screen.
    public final DialogRegistry dialogFactory = new DialogRegistry();
    public final AtomicBoolean hasError = new AtomicBoolean(false);
    public int dialogButtonColor;
    public String closeButtonImage;
    public boolean hasCloseButtonImage;
    public String obverseLabelText;
    public String reverseLabelText;
    public boolean fixedOval;
    public String infoAlert;
    public String infoAlertAuthenticateMode;
    public String infoAlertPass;
    public String infoAlertTitle;
    public String infoAlertTitleAuthenticateMode;
    public String infoAlertTitlePass;
    public boolean infoAlertShow;
    public boolean isAuthenticationLife;
    public boolean isOnboardingLife;
    public int obverseDisplayMillis;
    public int reverseDisplayMillis;
    public int obverseNotFoundMillis;
    public int reverseNotFoundMillis;
    public int faceShowMillis;
    /** Length of the countdown, in milliseconds. */
    public int borderWidth;
    public String informativeText;
    public boolean allowRetry;
    public String secondaryHelpText;
    public int shortDelay;
    public ImageView outlineImageView;
    public final AtomicInteger frameCount = new AtomicInteger(0);
    public View progressView;
    public int startDelay;
    public Handler runnablesHandler;
    public Runnable introRunnable;
    public Runnable startRunnable;
    public Runnable instructionsRunnable;
    public Runnable timeoutRunnable;
    public VideoFragmentTask recordRunnable;
    public boolean showInstructions;
    public final AtomicBoolean documentMode = new AtomicBoolean(false);
    public int maxDuration;
    public long startTime;
    public int documentDuration;
    public Rect overlayRect;
    public final AtomicBoolean showOverlay = new AtomicBoolean(false);
    public View captureButton;
    public boolean isLandscape;
    public boolean hasCustomIcon;
    public Rect pendingFaceRect;
    /** Side of the screen (height in portrait, width in landscape) the overlays are sized from. */
    public int viewfinderSize;
    /** The document being recorded, null when none is selected. */
    public Document selectedDocument;

    /** True when a document is to be shown after the face (a document type is set). */
    public final boolean isDocumentStepEnabled()
    {
        return DocumentUtils.isDocument(objectIdentifier);
    }

    /** Places the document overlay on the viewfinder rectangle before it is shown. */
    public final void prepareOverlay()
    {
        // Recomputes the top first, so the overlay lands at the current gravity and not at the
        // place from an earlier layout.
        this.calculateViewfinderRect();
        if(this.documentOverlay != null)
        {
            this.documentOverlay.update(0, this.viewfinderRect, this.overlayAlpha, this.requireActivity());
        }
    }
    public IBlockingResourcesDatabase resourcesDatabase;
    
    public VideoSelfieFragment()
    {
        // Registered in the constructor, so the observer is attached before any lifecycle callback
        // of the fragment can run.
        this.registerObserver(new ScreenStateUpdater(this, 7));
    }
    
    /**
     * Sends one request to a detector. Any exception is logged and turned into null, including a
     * result that is not a SequentialDetectionResult. Each branch of processFrame then skips the
     * frame instead of letting the error propagate.
     */
    public static SequentialDetectionResult detect(ObjectDetector detector, Request request)
    {
        try
        {
            return (SequentialDetectionResult)detector.request(request);
        }
        catch(Exception e)
        {
            Logger.error("i1", e);
            return null;
        }
    }
    
    /**
     * Plays the 1.5 second colour change that marks a step, and optionally flips the document
     * overlay. The instruction label's target colour follows the state: obverseColor in
     * VIDEO_SHOW_OBVERSE, reverseColor in VIDEO_SHOW_REVERSE, neutralColor otherwise.
     */
    public final void animateBackgrounds(boolean rotate)
    {
        VideoState state = this.getState();
        int color = neutralColor;
        
        if(state == VideoState.VIDEO_SHOW_OBVERSE)
        {
            color = obverseColor;
        }
        else if(state == VideoState.VIDEO_SHOW_REVERSE)
        {
            color = reverseColor;
        }
        
        if(rotate && this.rotateCard)
        {
            // A camera distance scaled by screen density keeps the 3D flip from being cut off or
            // distorted on dense screens, since the default distance is small compared to the
            // view.
            float scale = this.requireActivity().getResources().getDisplayMetrics().density;
            this.documentOverlay.setCameraDistance(scale * 1920.0F);
            // Turns the overlay from 0 to 180 degrees about the vertical axis, so after the
            // animation the overlay shows its mirrored side.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.documentOverlay, "rotationY", 0.0F, 180.0F);
            animator.setDuration(1500L);
            animator.start();
        }
        
        // All three animators start from startColor and run once. Only the instruction label goes
        // to the state colour; the border goes to borderColor and the informative text to
        // labelColor.
        ObjectAnimator labelAnim = ObjectAnimator.ofObject(this.instructionTextView, "backgroundColor", new ArgbEvaluator(), startColor, color);
        labelAnim.setDuration(1500L);
        labelAnim.setRepeatCount(0);
        labelAnim.start();
        ObjectAnimator borderAnim = ObjectAnimator.ofObject(this.greenBorderView, "backgroundColor", new ArgbEvaluator(), startColor, borderColor);
        borderAnim.setDuration(1500L);
        borderAnim.setRepeatCount(0);
        borderAnim.start();
        ObjectAnimator textAnim = ObjectAnimator.ofObject(this.informativeTextView, "backgroundColor", new ArgbEvaluator(), startColor, labelColor);
        textAnim.setDuration(1500L);
        textAnim.setRepeatCount(0);
        textAnim.start();
    }
    
    /**
     * Returns the input unchanged unless metadata or a timestamp is enabled. Otherwise it returns
     * a new array: the input bytes, then the metadata text if it is set and not empty, then the
     * current time. For a 1000-byte video with metadata "ABC" and a timestamp, the result is 1000
     * + 3 + 19 bytes.
     */
    public final byte[] appendMetadata(byte[] input)
    {
        if(this.hasMetadata || this.hasTimestamp)
        {
            String metadata = "";
            
            if(this.hasMetadata)
            {
                metadata = this.captureMetadataText;
            }
            
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            try
            {
                byteStream.write(input);
                
                if(this.hasMetadata && !TextUtils.isEmpty(metadata))
                {
                    // Append in byte stream
                    byteStream.write(metadata.getBytes());
                }
                
                // Append timestamp if specified in byte stream
                if(this.hasTimestamp)
                {
                    Date currentDate = new Date();
                    // The pattern yields a fixed 19-character day/month/year and 24-hour time
                    // string in the device's default time zone.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String strDate = dateFormat.format(currentDate);
                    byteStream.write(strDate.getBytes());
                }
                
                byteStream.flush();
            }
            catch(IOException e)
            {
                Logger.error("i1", e);
            }
            // Even after an IOException the bytes written so far are returned, so a failed append
            // can return the input alone or a partial suffix.
            input = byteStream.toByteArray();
            try
            {
                byteStream.close();
            }
            catch(IOException e)
            {
                Logger.error("i1", e);
            }
        }
        
        return input;
    }
    
    /**
     * Picks the dialog texts. When showCountdown is set the retry title and message are used.
     * Otherwise the document texts are used when objectIdentifier names a document, and the
     * default texts when it does not.
     */
    public final Dialog buildDialog()
    {
        String title;
        String message;
        
        if(!this.showCountdown)
        {
            if(DocumentUtils.isDocument(objectIdentifier))
            {
                title = this.dialogTitleAlt;
                message = this.dialogMessageSecondary;
            }
            else
            {
                title = this.dialogTitleDefault;
                message = this.dialogMessageDefault;
            }
        }
        else
        {
            title = this.dialogTitleWhenRetry;
            message = this.dialogMessageWhenRetry;
        }
        
        // The dialog cannot be cancelled, so the single positive button, labelled with cancelText,
        // is the only way to close it.
        DialogBuilder2 builder = new DialogBuilder2(this.dialogFactory);
        builder.context = this.requireContext();
        builder.alert();
        builder.setTheme(this.dialogTheme);
        builder.defaultStyleId = R.style.ZenratroDialog;
        builder.setMessage(message);
        builder.setTitle(title);
        builder.cancelable = Boolean.FALSE;
        builder.positiveListener = new DialogClickListener2(this, 1);
        builder.setPositiveText(this.cancelText);
        return builder.build();
    }
    
    /**
     * Scales a size given for a 1920-pixel-high screen to the real display height. The multiply
     * happens before the integer divide to keep precision. For a 2400-pixel display, 30 becomes 30
     * * 2400 / 1920 = 37.
     */
    public final int scaleToScreen(int i)
    {
        Point screenSize = this.getDisplaySize();
        return i * screenSize.y / 1920;
    }
    
    /**
     * Moves the viewfinder rectangle vertically and keeps its left, right and height. The gravity
     * checks run in turn. An unknown gravity leaves the top at 0. It falls back to the display
     * size when no preview size is known yet.
     */
    public final void calculateViewfinderRect()
    {
        Point viewfinderSize = this.getDisplaySize();
        Point captureSize = this.previewSize;
        if(captureSize == null)
        {
            captureSize = viewfinderSize;
        }
        
        int captureHeight = captureSize.y;
        int offsetScaled = scaleToScreen(30);
        int topMargin = 0;
        
        // Gravity is compared ignoring case, but gravityTop must be exactly "top". In that case
        // the rectangle sits 30 scaled pixels below the border layout's bottom; otherwise it sits
        // 30 scaled pixels from the top.
        if(viewfinderGravity.equalsIgnoreCase("top"))
        {
            if(gravityTop.equals("top"))
            {
                topMargin = this.borderLayout.getBottom() + offsetScaled;
            }
            else
            {
                topMargin = offsetScaled;
            }
        }
        
        // Centres the rectangle in the preview height minus 30 scaled pixels, then pushes it down
        // by 20 scaled pixels. With a 1920 preview on a 1920 display and a height of 800: 1890 / 2
        // - 400 + 20 = 565.
        if(viewfinderGravity.equalsIgnoreCase("center"))
        {
            int screenHeight = captureHeight - offsetScaled;
            topMargin = (int)((double)(screenHeight) / 2.0D - (double)(this.viewfinderRect.height() / 2) + scaleToScreen(20));
        }
        
        // Places the rectangle above the informative text. screenHeight here is the preview's
        // overflow beyond the display, and half of it is hidden at the bottom. Preview 2560,
        // display 1920, text 100 high, rect 800 high, scale 1: 320 + 45 + 100 + 800 = 1265, so top
        // = 1295 and bottom = 2095, which is 145 above the visible edge at 2240.
        if(viewfinderGravity.equalsIgnoreCase("bottom"))
        {
            int screenHeight = captureHeight - viewfinderSize.y;
            int bottomOffset = scaleToScreen(45) + this.informativeTextView.getHeight();
            int marginNeeded = (screenHeight) / 2 + bottomOffset + this.viewfinderRect.height();
            topMargin = captureHeight - marginNeeded;
        }
        
        this.viewfinderRect = new Rect(this.viewfinderRect.left, topMargin, this.viewfinderRect.right, this.viewfinderRect.height() + topMargin);
    }
    
    /**
     * Drops back to face search only from the document states or an error. The posted UI task runs
     * in every state.
     */
    public final void onCaptureTimeout()
    {
        VideoState state = this.getState();
        if(state == VideoState.VIDEO_SHOW_OBVERSE || state == VideoState.VIDEO_SHOW_REVERSE || state == VideoState.VIDEO_ERROR || state == VideoState.VIDEO_SHOW_DOCUMENT_NO_DETECTION)
        {
            setState(VideoState.VIDEO_SEARCHING_FACE);
        }
        
        this.runOnUi(new CropRunnable(this, 14, this.camera));
    }
    
    /**
     * True only while the camera exists and holds a media recorder; stopRecording uses this to
     * choose between closing the recorder and saving at once.
     */
    public final boolean isRecording()
    {
        return this.camera != null && this.camera.mediaRecorder != null;
    }
    
    /**
     * Update the layout position
     */
    public final void updateLayoutPosition(String position, Rect lastDocumentRect)
    {
        // The indices are RelativeLayout verb constants: 10 ALIGN_PARENT_TOP, 12
        // ALIGN_PARENT_BOTTOM, 13 CENTER_IN_PARENT, 14 CENTER_HORIZONTAL. Each branch clears the
        // competing alignments so that two parent alignments never stay active together.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.borderLayout.getLayoutParams();
        
        int[] rules = params.getRules();
        
        // "top" clears bottom and centre, then aligns to the parent top.
        if(position.equals("top"))
        {
            rules[12] = 0;
            rules[13] = 0;
            
            params.addRule(10);
        }
        else if(position.equals("center"))
        {
            // Clean rules
            rules[12] = 0;
            rules[10] = 0;
            
            params.addRule(13);
        }
        else if(position.equals("documentcenter"))
        {
            // Clean rules
            rules[12] = 0;
            rules[10] = 0;
            rules[14] = 1;
            
            // The layout's centre is set on the document's centre. For a document with top 400 and
            // height 600, and a layout 100 high: 300 + 400 - 50 = 650.
            int ySize = (lastDocumentRect.height() / 2 + lastDocumentRect.top) - (params.height / 2);
            params.topMargin = ySize;
            
            // The layout is four fifths of the document width, for example 1000 - 200 = 800.
            int textViewWidth = (lastDocumentRect.width() - (lastDocumentRect.width() / 5));
            params.width = textViewWidth;
        }
        else
        {
            // Clean rules
            rules[10] = 0;
            rules[13] = 0;
            
            params.addRule(12);
        }
        
        this.borderLayout.setLayoutParams(params);
    }
    
    /**
     * Save the recorded video together with its metadata
     */
    public final void saveVideo()
    {
        File file = new File(this.videoPath);
        
        if(file.exists())
        {
            try
            {
                // The whole file is read into memory and metadata is appended after the video
                // data. An IOException here or in the save is logged, and the source file then
                // stays in place.
                byte[] videoData = this.appendMetadata(FileUtils.readBytes(file));
                
                String savedPath = FileUtils.saveToFile(this.requireContext(), videoData, "capturedData", "%s%s%s.mp4");
                
                // The source file is removed once the video is saved, so a failed save keeps it.
                file.delete();
                
                // The saved path is handed to the UI thread.
                this.runOnUi(new ResultTask(this, savedPath, 2));
            }
            catch(IOException e)
            {
                Logger.error("i1", e);
            }
        }
        else
        {
            Logger.errorFormat("Video file %s does not exist.", this.videoPath);
        }
    }
    
    /**
     * Processing is switched off before the state changes, so frames that arrive later no longer
     * update the overlays. With an active recorder the camera's close queue takes over. Otherwise
     * the video is saved at once on the calling thread.
     */
    public final void stopRecording()
    {
        // Stop processing and update state
        this.isProcessing.set(false);
        this.setState(VideoState.VIDEO_CAMERA_RELEASE);
        
        if(this.isRecording())
        {
            this.camera.enqueueClose(new FontSelector(17, this));
        }
        else
        {
            this.saveVideo();
        }
    }
    
    /**
     * A missing file is not an error. A failed delete only logs a warning with the current
     * thread's name.
     */
    public final void deleteVideoFile()
    {
        File file = new File(this.videoPath);
        
        if(file.exists() && !file.delete())
        {
            Logger.warnFormat("Video not deleted %s", Thread.currentThread().getName());
        }
    }
    
    /**
     * Fetched lazily from the dependency injector. The synchronized getter makes concurrent first
     * calls share one instance.
     */
    public final synchronized IBlockingResourcesDatabase getResourcesDatabase()
    {
        if(this.resourcesDatabase == null)
        {
            this.resourcesDatabase = CommonLibraryDepInjector.getBlockingResourcesDatabase();
        }
        
        return this.resourcesDatabase;
    }
    
    /**
     * Created lazily, with the same synchronized single-instance rule as the resources database.
     */
    public final synchronized ErrorReporter getResourcesHelper()
    {
        if(this.resourcesHelper == null)
        {
            this.resourcesHelper = new ErrorReporter();
        }
        
        return this.resourcesHelper;
    }
    
    /**
     * True unless a document is expected and its resources-database document has no reverse (a
     * passport). True when the database has no such document.
     */
    public final boolean isDocumentReady()
    {
        // Returns false only when a document is expected and cameraSession is set but has no
        // reverse side. An empty identifier or a null session counts as ready.
        boolean isEmpty = objectIdentifier.equals("");
        boolean result = true;
        if(!isEmpty)
        {
            Document detectedDocument = this.cameraSession;
            if(detectedDocument != null && detectedDocument.reverse == null)
            {
                result = false;
            }
        }
        return result;
    }
    
    /**
     * Stores 1.5 times the measured frame rate, rounded, with a floor of 5. For example, 12.3 fps
     * gives 18.45, stored as 18, while 2 fps gives 3 and is raised to 5.
     */
    public final void updateFps(double fps)
    {
        Telemetry.log(TelemetryEvent.FPS, "%.4f", fps);
        
        this.fpsCounter.set((int)Math.round(fps * 1.5D));
        if(this.fpsCounter.get() < 5)
        {
            this.fpsCounter.set(5);
        }
    }
    
    /**
     * Process current frame according to detected state
     *
     * @param result Capture result with current frame
     * @param state  Current state
     */
    public final void processFrame(Picture result, VideoState state)
    {
        // An empty capture is not sent to any detector; a UI task is posted and the frame is
        // dropped.
        if(result.isEmpty())
        {
            this.runOnUi(new VideoFragmentTask(this, 4));
            return;
        }
        
        // Needs previewSize and viewfinderRect to be set.
        Point viewfinderSize = this.previewSize;
        Rectangle viewport = Rectangle.from(viewfinderSize);
        Rectangle referenceObject = Rectangle.from(this.viewfinderRect);
        Frame frame = result.toFrame();
        
        // Builds the mapping from frame pixels to viewfinder space, using the frame's natural
        // size, the preview as viewport and the viewfinder rectangle as reference. Both rectangles
        // are converted with it, and the same matrix goes to the UI tasks so they can map
        // candidates back.
        Matrix spaceConverter = new VectorSpace.Builder()
                .frame(Rectangle.from(frame.getNaturalDimensions().toPoint().toPoint()))
                .viewfinder(viewport)
                .referenceObject(referenceObject)
                .build()
                .viewfinderSpace();
        
        viewport = viewport.times(spaceConverter);
        referenceObject = referenceObject.times(spaceConverter);
        
        // The request is marked mirrored only for the front camera and a frame not encoded as YUV.
        boolean isFrameFront = frame.getEncoding() != ImageEncoding.YUV &&
                this.camera.listener == CameraFacing.FRONT;
        
        Request request = new Request.Builder()
                .frame(frame)
                .viewport(viewport)
                .referenceObject(referenceObject)
                .objectIdentifiers(Arrays.asList(objectIdentifier))
                .mirrored(isFrameFront)
                .build();
        
        // Only the warmup result matters here. Until getWarmupComplete is true the frame does
        // nothing; then the frame rate is stored and face search begins.
        if(state == VideoState.VIDEO_CALCULATING_FPS)
        {
            SequentialDetectionResult result1 = detect(this.obverseDetector, request);
            if(result1 == null) return;
            if(result1.getWarmupComplete())
            {
                this.updateFps(result1.getFps());
                this.setState(VideoState.VIDEO_SEARCHING_FACE);
            }
        }
        else if(state == VideoState.VIDEO_SEARCHING_FACE)
        {
            // Face search uses obverseDetector. The UI task gets the candidate and whether the
            // object was lost, for the next step on screen.
            SequentialDetectionResult detectionResult = detect(this.obverseDetector, request);
            if(detectionResult == null) return;
            Rectangle candidate = detectionResult.getSpatialDetectionResult().getCandidate();
            updateFps(detectionResult.getFps());
            boolean objectLost = detectionResult.getObjectLost();
            
            runOnUi(new FaceDetectionTask(this, objectLost, candidate, spaceConverter, viewfinderSize, 0));
        }
        else if(state == VideoState.VIDEO_SHOW_OBVERSE)
        {
            // In VIDEO_SHOW_OBVERSE the request goes to reverseDetector, and the UI task gets mode
            // 0.
            SequentialDetectionResult detectionResult = detect(this.reverseDetector, request);
            if(detectionResult == null) return;
            Rectangle candidate = detectionResult.getSpatialDetectionResult().getCandidate();
            updateFps(detectionResult.getFps());
            
            runOnUi(new DocumentDetectionTask(this, candidate, state, spaceConverter, viewfinderSize, 0));
        }
        else if(state == VideoState.VIDEO_SHOW_REVERSE)
        {
            // In VIDEO_SHOW_REVERSE the request goes to faceDetector, and the UI task gets mode 1.
            // Any other state makes no request, so such frames are dropped.
            SequentialDetectionResult detectionResult = detect(this.faceDetector, request);
            if(detectionResult == null) return;
            Rectangle candidate = detectionResult.getSpatialDetectionResult().getCandidate();
            updateFps(detectionResult.getFps());
            
            runOnUi(new DocumentDetectionTask(this, candidate, state, spaceConverter, viewfinderSize, 1));
        }
    }
    
    /**
     * Runs on the UI thread with the mapped document rectangle. Outside the two document states it
     * clears the rectangle view. Inside them it logs the rectangle, or "null rect", and draws it
     * only when showRectangle is on.
     */
    public final void updateDocumentRect(Rect rect)
    {
        if(!this.isProcessing.get())
        {
            return;
        }
        
        VideoState state = this.getState();
        if(state != VideoState.VIDEO_SHOW_OBVERSE && state != VideoState.VIDEO_SHOW_REVERSE)
        {
            if(this.rectangleView != null)
            {
                this.rectangleView.setRect(null);
            }
        }
        else
        {
            String description = "null rect";
            if(rect != null)
            {
                description = rect.toString();
            }
            Telemetry.log(TelemetryEvent.DOC_RECT, "Doc detected in: %s", description);
            
            if(this.showRectangle && this.rectangleView != null)
            {
                this.rectangleView.setRect(rect);
            }
        }
    }
    
    /**
     * The face counterpart of updateDocumentRect. The oval follows the face only in
     * VIDEO_SEARCHING_FACE with showFaceOval on; in any other state the oval is cleared.
     */
    public final void updateFaceRect(Rect rect)
    {
        if(!this.isProcessing.get())
        {
            return;
        }
        
        if(this.getState() == VideoState.VIDEO_SEARCHING_FACE)
        {
            String description = "null rect";
            if(rect != null)
            {
                description = rect.toString();
            }
            Telemetry.log(TelemetryEvent.FACE_RECT, "Face detected in: %s", description);
            
            if(this.showFaceOval && this.ovalView != null)
            {
                this.ovalView.setRect(rect);
            }
        }
        else if(this.ovalView != null)
        {
            this.ovalView.setRect(null);
        }
    }
    
    /**
     * Exactly one style is shown: the single centred label, or the left and right pair when
     * isCountdownVisible is set. The other style is always made invisible.
     */
    public final void setCountdownVisibility(int visibility)
    {
        if(this.isCountdownVisible)
        {
            this.countdownTextView.setVisibility(View.INVISIBLE);
            this.countdownTextLeft.setVisibility(visibility);
            this.countdownTextRight.setVisibility(visibility);
        }
        else
        {
            this.countdownTextView.setVisibility(visibility);
            this.countdownTextLeft.setVisibility(View.INVISIBLE);
            this.countdownTextRight.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * The lock is taken on the state object that is current at that moment, so this block orders
     * only callers that read the same value.
     */
    public final void setState(VideoState state)
    {
        synchronized(this.currentState)
        {
            this.currentState = state;
        }
    }
    
    public final VideoState getState()
    {
        synchronized(this.currentState)
        {
            return this.currentState;
        }
    }
    
    @Override
    public final DialogCallbacks createPermissionListener()
    {
        return new FragmentAction(this, 2);
    }
    
    @Override
    public final Class getConfigurationClass()
    {
        return VDVideoSelfieConfiguration.class;
    }
    
    @Override
    public final Class getViewModelClass()
    {
        return VDVideoSelfieViewModel.class;
    }
    
    @Override
    public final CaptureStateHandler createCameraConfig()
    {
        return new CaptureStateHandler(3, this);
    }
    
    @Override
    public final String getNegativeButtonText()
    {
        // The negative button uses the configured cancel text, while the positive button uses the
        // platform's cancel string.
        return cancelText;
    }
    
    @Override
    public final String[] getRequiredPermissions()
    {
        return PERMISSIONS;
    }

    @Override
    public final String[] getExtraPermissions()
    {
        // The video screen asks for nothing beyond its required permissions.
        return new String[0];
    }
    
    @Override
    public final String getPositiveButtonText()
    {
        return this.getResources().getString(android.R.string.cancel);
    }
    
    @Override
    public final DialogBuilder createDialogBuilder()
    {
        FragmentActivity activity = this.requireActivity();
        DialogBuilder builder;
        
        // The full screen option only chooses the ZenratroDialog style.
        if(this.fullScreenDialog)
        {
            builder = new DialogBuilder(activity, R.style.ZenratroDialog);
        }
        else
        {
            builder = new DialogBuilder(activity);
        }
        
        // Both texts may be resource references or plain text; ResourceText converts them before
        // they are set.
        builder.setTitle(ResourceText.toText(this.dialogTitleShort));
        builder.setMessage(ResourceText.toText(this.dialogMessage));
        
        return builder;
    }
    
    @Override
    public final View getPreviewView()
    {
        return this.rootView.findViewById(R.id.vd_video_surface_view);
    }
    
    @Override
    public final void configureCameraRequest(CameraFinder configurator)
    {
        // Capture always uses the front camera with autofocus, whatever the device's default
        // camera is.
        configurator.autoFocus = Boolean.TRUE;
        configurator.facing = CameraFacing.FRONT;
    }
    
    /**
     * Sizes the root view to the preview and shifts it by negative margins, so the preview
     * overflows the display equally on each side. A 1440x2560 preview on a 1080x1920 display gives
     * margins of -180 horizontally and -320 vertically.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        
        Point viewfinderSize = this.getDisplaySize();
        Point captureSize = this.previewSize;
        if(captureSize == null)
        {
            captureSize = viewfinderSize;
        }
        
        int centerX = (captureSize.x - viewfinderSize.x) / 2;
        int centerY = (captureSize.y - viewfinderSize.y) / 2;
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(captureSize.x, captureSize.y);
        
        params.setMargins(-centerX, -centerY, -centerX, -centerY);
        this.rootView.setLayoutParams(params);
        this.rootView.requestLayout();
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // Inflates the layout, looks up each view once and applies the configured colours. Every
        // field used later by the overlay and state methods is set here, so those methods must not
        // run before this one.
        this.rootView = inflater.inflate(R.layout.fragment_video, container, false);
        this.borderLayout = (FrameLayout)this.rootView.findViewById(R.id.vd_video_textview_border);
        this.capturedLayout = (RelativeLayout)this.rootView.findViewById(R.id.vd_video_captured_layout);
        this.capturedTextView = (TextView)this.rootView.findViewById(R.id.vd_video_captured_textview);
        this.greenBorderView = this.rootView.findViewById(R.id.vd_video_green_border);
        this.borderLayout.setBackgroundColor(borderColor);
        this.greenBorderView.setBackgroundColor(borderColor);
        this.instructionTextView = (TextView)this.rootView.findViewById(R.id.vd_video_textView_video_fragment);
        
        this.ovalView = (OvalView)this.rootView.findViewById(R.id.vd_video_oval_video_fragment);
        this.ovalView.setColor(ovalColor);
        this.ovalView.setIsFaceShapeOval(faceShapeOval);
        this.ovalView.setRatio(ovalRatio);
        
        this.faceShapeView = (FaceShapeView)this.rootView.findViewById(R.id.vd_video_face_oval);
        this.faceShapeView.setIsFaceShapeOval(faceShapeOval);
        this.helpImageView = (ImageView)this.rootView.findViewById(R.id.vd_video_image_view_help);
        this.documentOverlay = (DocumentRectangleOrFace)this.rootView.findViewById(R.id.vd_video_rectangle_fixed);
        this.informativeTextView = (TextView)this.rootView.findViewById(R.id.vd_video_template_informative_text);
        
        this.informativeTextView.setBackgroundColor(labelBackgroundColor);
        
        // The face shape and the document overlay start hidden, and each is placed with alpha
        // overlayAlpha before it is first shown.
        this.faceShapeView.setVisibility(View.INVISIBLE);
        this.documentOverlay.setVisibility(View.INVISIBLE);
        this.documentOverlay.update(0, viewfinderRect, overlayAlpha, this.requireActivity());
        this.tickView = (ImageView)this.rootView.findViewById(R.id.vd_video_tick_view);
        
        FragmentActivity activity = this.requireActivity();
        Drawable circleDrawable = ContextCompat.getDrawable(activity, R.mipmap.vd_video_circle);
        Drawable tickDrawable = ContextCompat.getDrawable(activity, R.mipmap.vd_video_tick);
        Drawable[] layers = new Drawable[]{circleDrawable, tickDrawable};
        
        // The circle and tick layers are tinted with SRC_IN, which keeps their shapes and replaces
        // their colours. If either drawable cannot be tinted, the error is logged and the tick is
        // still built.
        try
        {
            layers[0].setColorFilter(circleColor, PorterDuff.Mode.SRC_IN);
            layers[1].setColorFilter(tickColor, PorterDuff.Mode.SRC_IN);
        }
        catch(Exception e)
        {
            Logger.debug("i1", "Exception changing tick colors: " + e.toString());
        }
        
        LayerDrawable drawable = new LayerDrawable(layers);
        this.tickView.setImageDrawable(drawable);
        faceShapeView.update(0, faceRect, overlayAlpha, this.requireActivity());
        this.rectangleView = (RectangleView)this.rootView.findViewById(R.id.vd_video_rectangle_video_fragment);
        this.rectangleView.setColor(rectangleColor);
        
        // Without an intro, task 8 is posted straight away instead of waiting for the intro step.
        if(!this.showIntro)
        {
            this.runOnUi(new VideoFragmentTask(this, 8));
        }
        
        // Without a countdown timer the countdown text alpha is set to zero.
        if(!this.hasCountdownTimer)
        {
            this.textAlpha = 0.0F;
        }
        
        this.countdownTextView = (TextView)this.rootView.findViewById(R.id.vd_video_countdown_textview);
        this.countdownTextLeft = (TextView)this.rootView.findViewById(R.id.vd_video_countdown_textview_left);
        this.countdownTextRight = (TextView)this.rootView.findViewById(R.id.vd_video_countdown_textview_right);
        
        // Set captured layout and texts configuration
        this.capturedLayout.setAlpha(contentAlpha);
        
        this.capturedTextView.setText(ResourceText.toText(this.capturedText));
        
        // The help drawable is looked up by name at run time. getIdentifier returns 0 when there
        // is no such drawable, and 0 leaves the start of the text empty.
        if(this.useDocumentRect)
        {
            int resource = this.requireActivity().getResources().getIdentifier(this.helpDrawableName, "drawable", this.requireActivity().getPackageName());
            this.capturedTextView.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0);
        }
        
        RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams)capturedTextView.getLayoutParams();
        // "top" aligns the captured text to the parent top and "center" centres it; any other
        // value, including unknown ones, aligns it to the bottom.
        int layoutRuleChoice = (textAlignment.equals("top") ? RelativeLayout.ALIGN_PARENT_TOP : (textAlignment.equals("center") ? RelativeLayout.CENTER_IN_PARENT : RelativeLayout.ALIGN_PARENT_BOTTOM));
        textLayoutParams.addRule(layoutRuleChoice);
        capturedTextView.setLayoutParams(textLayoutParams);
        
        return this.rootView;
    }
}
