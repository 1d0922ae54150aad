/*
 * Routes camera lifecycle callbacks to one of several capture screens, choosing the branch by the
 * kind fixed at construction and casting target to the type that branch expects: kind 0 a
 * DetectionBase, 1 a DocumentCaptureFragment, 2 a SelfieCaptureFragment, 3 a VideoSelfieFragment.
 * onOpened lays out the selfie and video-selfie screens around the preview size, and for kind 3 it
 * starts recording; onConfigured applies session settings or, for kind 1, builds the document
 * detectors. onCaptureCompleted drives the document state machine on preview frames through
 * warm-up, search and proximity feedback, while onPictureTaken checks a still for focus and either
 * schedules a retry or passes it on. Most state lives on the target objects: capture state, retry
 * counters, atomic flags and detector instances are read and written across these callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.zenratro.detect.Request;
import com.zenratro.detect.obj.document.DefaultDocumentDetectorFactory;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageEncoding;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.VectorSpace;
import com.zenratro.vdappsaas.R;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each instance is bound to one target and one kind for its whole life; both fields are final, so
 * a screen that needs another behaviour has to construct another handler rather than change this
 * one.
 */
public final class CaptureStateHandler extends CaptureCallback {
    /**
     * Cast in every callback to the type its kind expects; a mismatched kind and target pair fails
     * with ClassCastException at the first callback that reads it.
     */
    public final Object target;
    /**
     * Selects the switch branch in every callback. A kind with no branch makes that callback do
     * nothing, except onConfigured, whose default branch runs for every kind other than 0, 1 and
     * 2.
     */
    public final int kind;

    public CaptureStateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 0 reacts to a camera error; every other kind ignores it.
     */
    @Override
    public final void onError(TaskQueue tq, CameraError error) {
        switch (this.kind) {
            case 0: {
                DetectionBase b0 = (DetectionBase) this.target;
                // The state is read before anything is reset, so both the telemetry line and the
                // error result describe the state the error happened in.
                CaptureState cs = ((DocumentCaptureFragment) b0.callbacks).getState();
                Telemetry.log(TelemetryEvent.CAMERA_ERROR, "in state: %s", cs.name());
                // Clearing the retry flag and both handler queues stops a scheduled focus retry or
                // timeout from firing after the error has ended the attempt; retryCount goes back
                // to 0, so the next attempt gets the full blur-retry allowance checked in
                // onPictureTaken.
                b0.retryPending.set(false);
                b0.focusHandler.removeCallbacksAndMessages(null);
                b0.timeoutHandler.removeCallbacksAndMessages(null);
                b0.retryCount = 0;
                try {
                    CaptureErrorResult resultData = new CaptureErrorResult(b0, cs, 0);
                    ((DocumentCaptureFragment) b0.callbacks).onCaptureResult(resultData);
                } catch (Exception e) {
                    // If building or delivering the error result throws, the exception is logged
                    // and a ShutterRunnable with code 7 is queued on the UI thread in its place.
                    Logger2.error("q", e);
                    DocumentCaptureFragment fragment = (DocumentCaptureFragment) b0.callbacks;
                    fragment.runOnUi(new ShutterRunnable(fragment, 7));
                }
                break;
            }
        }
    }

    /**
     * Kind 1 only hands off to the UI thread; kinds 2 and 3 read the opened session's sizes, log
     * them, then size the screen's views around the preview.
     */
    @Override
    public final void onOpened(TaskQueue toq) {
        switch (this.kind) {
            case 1: {
                // ViewBase is the static type that offers runOnUi; the queued runnable with code 8
                // carries no argument.
                ViewBase b1 = (DocumentCaptureFragment) this.target;
                b1.runOnUi(new DispatchRunnable2(b1, 8, null));
                break;
            }
            case 2: {
                CameraController cc2 = (CameraController) toq;
                CameraSession session2 = cc2.getSession();
                ImageSize previewSize = session2.getPreviewSize();
                ImageSize captureSize = session2.getCaptureSize();
                Telemetry.log(TelemetryEvent.OPEN_CAMERA, "Preview size: %dx%d; Capture size: %dx%d",
                        previewSize.width, previewSize.height, captureSize.width, captureSize.height);

                SelfieCaptureFragment b2 = (SelfieCaptureFragment) this.target;
                Point displaySize = b2.getDisplaySize();
                Point targetSize = b2.previewSize;
                // The root is made as large as the preview and pulled out by negative margins of
                // half the overflow on each side, so the preview is centred and cropped equally.
                // Example: preview 1080x1920 on a 1080x1800 display gives offsetX 0 and offsetY
                // 60, so 60 px hang off both the top and the bottom.
                int offsetX = (targetSize.x - displaySize.x) / 2;
                int offsetY = (targetSize.y - displaySize.y) / 2;
                FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(targetSize.x, targetSize.y);
                rootParams.setMargins(-offsetX, -offsetY, -offsetX, -offsetY);
                b2.rootLayout.setLayoutParams(rootParams);
                b2.rootLayout.requestLayout();
                // The instruction text gets the same offsets as padding, which keeps its content
                // inside the visible display rather than the oversize root.
                b2.instructionTextView.setPadding(offsetX, offsetY, offsetX, offsetY);

                Point fullSize = b2.previewSize;
                Point screenSize = b2.getDisplaySize();
                int screenWidth = screenSize.x;
                int screenHeight = screenSize.y;
                // Half the overflow per axis, kept as floats; adding it later moves screen-centred
                // rectangles into root coordinates, since the root is shifted by the same amount.
                float marginY = (fullSize.y - screenHeight) / 2.0f;
                float marginX = (fullSize.x - screenWidth) / 2.0f;
                int centerX = screenWidth / 2;
                int centerY = screenHeight / 2;
                // The face rectangle is a number of grid units wide with a fixed 0.8 aspect ratio
                int rectUnit;
                // Landscape takes 3 of 9 height units and portrait 4 of 6 width units, so the
                // rectangle spans a third of the screen height or two thirds of its width.
                int unitCount = 3;
                if (b2.isLandscape) {
                    // faceShapeColor is given a pixel length here, the screen height in landscape
                    // and the width in portrait; updateShape later receives it as its second
                    // argument.
                    b2.faceShapeColor = screenHeight;
                    rectUnit = screenHeight / 9;
                } else {
                    b2.faceShapeColor = screenWidth;
                    rectUnit = screenWidth / 6;
                    unitCount = 4;
                }
                int rectWidth = rectUnit * unitCount;
                // Height is width / 0.8. Example: portrait width 1080 gives unit 180, width 720
                // and height 900; on a 1920 px high screen with no overflow, centerY is 960, top
                // is 960 - 450 = 510 and the rectangle is (180, 510, 900, 1410).
                int rectHeight = (int) (rectWidth / 0.8f);
                int rectLeft = (int) marginX + centerX - rectWidth / 2;
                int rectTop = (int) marginY + centerY - rectHeight / 2;
                b2.faceRect = new Rect(rectLeft, rectTop, rectWidth + rectLeft, rectHeight + rectTop);

                // faceRect is always computed, but the outline view is updated and shown only when
                // showFaceShape is set.
                if (b2.showFaceShape) {
                    b2.faceShapeView.updateShape(-1, b2.faceShapeColor, b2.faceRect);
                    b2.faceShapeView.setVisibility(View.VISIBLE);
                }

                RelativeLayout.LayoutParams containerParams =
                        (RelativeLayout.LayoutParams) b2.instructionContainer.getLayoutParams();
                // When the preview is wider than the screen, the logo and the instruction side
                // margins are moved in by half the horizontal overflow plus 25 px so they land
                // inside the visible area; otherwise the logo sits at (25, 25).
                if (fullSize.x > screenSize.x) {
                    b2.logoImageView.setX((fullSize.x - screenSize.x) / 2 + 25.0f);
                    b2.logoImageView.setY(25.0f);
                    if (b2.instructionContainer != null) {
                        int sideMargin = (int) ((fullSize.x - screenSize.x) / 2 + 25.0f);
                        WindowManager wm = (WindowManager) b2.requireActivity().getApplicationContext().
                                getSystemService(Context.WINDOW_SERVICE);
                        Display display = wm.getDefaultDisplay();
                        Point visibleSize = new Point();
                        display.getSize(visibleSize);
                        Point realSize = new Point();
                        display.getRealSize(realSize);
                        // The bottom margin is the difference between the display's usable height
                        // and its real height, which keeps the container clear of the system bar
                        // area that getSize leaves out.
                        containerParams.setMargins(sideMargin, 0, sideMargin, Math.abs(visibleSize.y - realSize.y));
                        b2.instructionContainer.setLayoutParams(containerParams);
                    }
                } else {
                    b2.logoImageView.setX(25.0f);
                    b2.logoImageView.setY(25.0f);
                    // Here the container's existing side margins are kept and only its top and
                    // bottom are replaced; the params object is the container's own instance, so
                    // the change applies at its next layout.
                    int leftMargin = containerParams.leftMargin;
                    int rightMargin = containerParams.rightMargin;
                    WindowManager wm = (WindowManager) b2.requireActivity().getApplicationContext().
                            getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    Point visibleSize = new Point();
                    display.getSize(visibleSize);
                    Point realSize = new Point();
                    display.getRealSize(realSize);
                    containerParams.setMargins(leftMargin, 0, rightMargin, Math.abs(visibleSize.y - realSize.y));
                }

                // Before focus is ready, rectVisible is cleared and the translucent mask is
                // anchored on faceRect when the shape is enabled; once focus is ready the mask is
                // shown only if rectVisible is already set.
                if (!b2.focusReady) {
                    b2.rectVisible = false;
                    if (b2.showFaceShape) {
                        b2.translucentLayer.setReferenceRect(b2.faceRect);
                        b2.translucentLayer.setVisibility(View.VISIBLE);
                    }
                } else if (b2.rectVisible) {
                    b2.translucentLayer.setVisibility(View.VISIBLE);
                }

                if (b2.closeButtonEnabled) {
                    Point buttonScreen = b2.getDisplaySize();
                    // The close button is 9% of the screen height in landscape or width in
                    // portrait, rounded. Example: a 1080 px wide portrait screen gives round(97.2)
                    // = 97 px.
                    int buttonSize = (int) Math.round((b2.isLandscape ? buttonScreen.y : buttonScreen.x) * 0.09);
                    Context context = b2.requireActivity();
                    Resources resources = context.getResources();
                    ImageButton closeButton = new ImageButton(context);
                    RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
                    closeButton.setLayoutParams(buttonParams);
                    // A custom drawable is looked up by name; getIdentifier returns 0 when none
                    // matches, decodeResource then yields null, and the default close image is
                    // decoded instead.
                    Bitmap source = BitmapFactory.decodeResource(resources,
                            b2.hasCustomIcon ? resources.getIdentifier(b2.customIconName, "drawable", context.getPackageName())
                            : R.drawable.vd_photo_closebutton);
                    if (source == null) source = BitmapFactory.decodeResource(resources, R.drawable.vd_photo_closebutton);
                    int width = source.getWidth();
                    int height = source.getHeight();
                    // Separate x and y factors stretch the source to exactly buttonSize square,
                    // ignoring the source bitmap's aspect ratio.
                    float scaleX = (float) buttonParams.width / width;
                    float scaleY = (float) buttonParams.height / height;
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY);
                    Bitmap scaled = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
                    // Inset is 20% of the button. Position x = round(root width + shift -
                    // buttonSize - inset); example: root width 1080, shift 0, buttonSize 97 and
                    // inset 19.4 give x = 964 and y = 19.
                    float inset = buttonSize * 0.2f;
                    int shift = (b2.previewSize.x - buttonScreen.x) / 2;
                    float buttonX = Math.round(b2.rootLayout.getWidth() + shift - buttonSize - inset);
                    float buttonY = Math.round(inset);
                    // Fully transparent background, so only the scaled bitmap is drawn.
                    closeButton.setBackgroundColor(0x00000000);
                    closeButton.setImageBitmap(scaled);
                    closeButton.setX(buttonX);
                    closeButton.setY(buttonY);
                    // A new button is created and added to the root on each run of this branch.
                    closeButton.setOnClickListener(new SelfieClickListener(1, b2));
                    b2.rootLayout.addView(closeButton);
                }

                b2.updateLayout();
                b2.rootLayout.requestLayout();
                break;
            }
            case 3: {
                CameraController cc3 = (CameraController) toq;
                CameraSession session3 = cc3.getSession();
                ImageSize previewSize = session3.getPreviewSize();
                // The logged capture size comes from the session's raw Camera.Parameters; when
                // there are none only the preview size is logged.
                Camera.Parameters parameters = (Camera.Parameters) session3.parameters;
                ImageSize captureSize;
                if (parameters != null) {
                    captureSize = ImageSize.fromCameraSize(parameters.getPictureSize());
                } else {
                    captureSize = null;
                }
                if (captureSize != null) {
                    Telemetry.log(TelemetryEvent.OPEN_CAMERA, "Preview size: %dx%d; Capture size: %dx%d",
                            previewSize.width, previewSize.height, captureSize.width, captureSize.height);
                } else {
                    Telemetry.log(TelemetryEvent.OPEN_CAMERA, "Preview size: %dx%d",
                            previewSize.width, previewSize.height);
                }

                VideoSelfieFragment b3 = (VideoSelfieFragment) this.target;
                Point displaySize = b3.getDisplaySize();
                Point targetSize = b3.previewSize;
                // With no known preview size the display size is used, so both offsets are 0 and
                // the root is exactly the display size.
                if (targetSize == null) {
                    targetSize = displaySize;
                }
                int offsetX = (targetSize.x - displaySize.x) / 2;
                int offsetY = (targetSize.y - displaySize.y) / 2;
                FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(targetSize.x, targetSize.y);
                rootParams.setMargins(-offsetX, -offsetY, -offsetX, -offsetY);
                b3.rootView.setLayoutParams(rootParams);
                b3.rootView.requestLayout();

                // fullSize is read again from previewSize and may still be null here, even though
                // targetSize fell back above; that null skips the whole geometry block.
                Point fullSize = b3.previewSize;
                Point screenSize = b3.getDisplaySize();
                Document document = b3.selectedDocument;
                // The viewfinder aspect is the selected document's width divided by its height, or
                // 1.56 when no document is selected.
                double ratio = document != null ? (double) document.width / document.height : 1.56;
                if (fullSize != null) {
                    int screenHeight = screenSize.y;
                    int screenWidth = screenSize.x;
                    float marginY = (fullSize.y - screenHeight) / 2.0f;
                    float marginX = (fullSize.x - screenWidth) / 2.0f;
                    int centerX = screenWidth / 2;
                    int centerY = screenHeight / 2;
                    int rectUnit;
                    int unitCount;
                    // Same grid as the selfie screen, but landscape takes 5 of 9 height units, and
                    // the oval's height comes from ovalRatio instead of a fixed 0.8.
                    if (b3.isLandscape) {
                        b3.viewfinderSize = screenHeight;
                        rectUnit = screenHeight / 9;
                        unitCount = 5;
                    } else {
                        b3.viewfinderSize = screenWidth;
                        rectUnit = screenWidth / 6;
                        unitCount = 4;
                    }
                    // hasTimestamp gates creation of the close button, which is stored on the
                    // fragment and added to the root each time this runs.
                    if (b3.hasTimestamp) {
                        Point buttonScreen = b3.getDisplaySize();
                        // The size is truncated here rather than rounded as on the selfie screen:
                        // 1080 px gives 97.2, which becomes 97.
                        int buttonSize = (int) ((b3.isLandscape ? buttonScreen.y : buttonScreen.x) * 0.09);
                        Context context = b3.requireActivity();
                        b3.closeButton = new ImageButton(b3.requireActivity());
                        b3.closeButton.setLayoutParams(new RelativeLayout.LayoutParams(buttonSize, buttonSize));
                        Resources resources = b3.requireActivity().getResources();
                        // A custom icon is looked up by helpIconName; an unknown name decodes to
                        // null and falls back to the default video close image.
                        Bitmap decodedBitmap = BitmapFactory.decodeResource(resources,
                                b3.hasCustomIcon ? resources.getIdentifier(b3.helpIconName, "drawable", context.getPackageName())
                                : R.drawable.vd_video_close_button);
                        if (decodedBitmap == null) decodedBitmap = BitmapFactory.decodeResource(resources, R.drawable.vd_video_close_button);
                        int width = decodedBitmap.getWidth();
                        int height = decodedBitmap.getHeight();
                        int newWidth = b3.closeButton.getLayoutParams().width;
                        int newHeight = b3.closeButton.getLayoutParams().height;
                        Matrix matrix = new Matrix();
                        matrix.postScale((float) newWidth / width, (float) newHeight / height);
                        Bitmap resizedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0,
                                width, height, matrix, true);
                        b3.closeButton.setBackgroundColor(0x00000000);
                        b3.closeButton.setImageBitmap(resizedBitmap);
                        float inset = (float) (buttonSize * 0.2);
                        b3.closeButton.setX(inset);
                        b3.closeButton.setY(inset);
                        b3.closeButton.setOnClickListener(new BackClickListener(7, b3));
                        // These coordinates replace the inset position set just above: the final
                        // offset is 9% times 30% of viewfinderSize plus the overflow margin.
                        // Example: viewfinderSize 1080 gives 29.16 px, so with no overflow the
                        // button sits at (29.16, 29.16).
                        float offset = (float) (b3.viewfinderSize * 0.09 * 0.3);
                        b3.closeButton.setX(offset + marginX);
                        b3.closeButton.setY(offset + marginY);
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the instruction text is 18 sp.
                        b3.instructionTextView.setTextSize(2, 18.0f);
                        // For top gravity a LayoutRunnable with code 6 is posted on the button;
                        // View.post queues it, so it runs only after the button has been attached
                        // below.
                        if (b3.gravityTop.equals("top")) {
                            b3.closeButton.post(new LayoutRunnable(b3, 6));
                        }
                        ((RelativeLayout) b3.rootView).addView(b3.closeButton);
                    }
                    RelativeLayout.LayoutParams borderParams = (RelativeLayout.LayoutParams)
                            b3.borderLayout.getLayoutParams();
                    int shiftX = (int) marginX;
                    // Both side margins are scaleToScreen(10) plus the horizontal overflow, so the
                    // border keeps the same distance from the visible left and right edges.
                    borderParams.rightMargin = borderParams.leftMargin = b3.scaleToScreen(10) + shiftX;
                    b3.borderLayout.setLayoutParams(borderParams);

                    int rectWidth = rectUnit * unitCount;
                    // Height is width divided by ovalRatio. Example: portrait width 1080 gives
                    // unit 180 and width 720; an ovalRatio of 0.8 would give height 900.
                    int rectHeight = (int) (rectWidth / b3.ovalRatio);
                    int rectLeft = centerX + shiftX - rectWidth / 2;
                    int shiftY = (int) marginY;
                    int rectTop = centerY + shiftY - rectHeight / 2;
                    b3.faceRect = new Rect(rectLeft, rectTop, rectWidth + rectLeft, rectHeight + rectTop);

                    // The viewfinder spans 85% of viewfinderSize, with height from the document
                    // aspect. Example: 1080 gives width 918, and at the default ratio 1.56 the
                    // height is 588.
                    int viewfinderWidth = (int) (0.85f * b3.viewfinderSize);
                    int viewfinderHeight = (int) (viewfinderWidth / ratio);
                    int viewfinderLeft = ViewUtilsHelper.centerOffset(screenWidth, viewfinderWidth, 2, shiftX);
                    int viewfinderTop = ViewUtilsHelper.centerOffset(screenHeight, viewfinderHeight, 2, shiftY);
                    b3.viewfinderRect = new Rect(viewfinderLeft, viewfinderTop,
                            viewfinderWidth + viewfinderLeft, viewfinderHeight + viewfinderTop);
                    b3.calculateViewfinderRect();
                    FragmentActivity activity = b3.requireActivity();
                    // The overlay receives the viewfinder rectangle built just above together with
                    // viewfinderSize and the activity.
                    b3.documentOverlay.update(0, b3.viewfinderRect, b3.viewfinderSize, activity);
                    // If processing is already running when the camera opens, step 0 is queued on
                    // the UI thread through StepRunnable.
                    if (b3.isProcessing.get())
                        b3.runOnUi(new StepRunnable(b3, null, 0));

                    b3.faceShapeView.update(0, b3.faceRect, b3.viewfinderSize, activity);
                    b3.rootView.invalidate();

                    // A non-null pendingFaceRect triggers updateFaceRect(null) only after faceRect
                    // and the viewfinder have been rebuilt for the new geometry.
                    if (b3.pendingFaceRect != null)
                        b3.updateFaceRect(null);
                }
                // The opened camera records the screen's video from here on.
                VideoCameraController.record(cc3, b3.videoPath);
                break;
            }
        }
    }

    /**
     * Every branch first sets the controller's state to 2 and refreshes its preview callback;
     * kinds 2 and the default then build session parameters, while kind 1 creates the document
     * detectors.
     */
    @Override
    public final void onConfigured(TaskQueue tq1) {
        // Defaults shared by the parameter branches: automatic scene mode, automatic white balance
        // and flash off.
        SceneMode exposureMode = SceneMode.AUTO;
        WhiteBalance whiteBalanceMode = WhiteBalance.AUTO;
        FlashMode flashOption = FlashMode.OFF;
        switch (this.kind) {
            case 0: {
                CameraController cc0 = (CameraController) tq1;
                // Kind 0 only updates the controller state and preview callback; it applies no
                // session settings.
                cc0.state = 2;
                cc0.updatePreviewCallback();
                break;
            }
            case 1: {
                DocumentCaptureFragment b1 = (DocumentCaptureFragment) this.target;
                // CALCULATING_AWAITING is the state in which onCaptureCompleted skips every frame,
                // so detection on this camera waits until something moves the fragment on.
                if (b1.getState() == CaptureState.SEARCHING_OBVERSE_WITHOUT_FLASH) {
                    b1.setState(CaptureState.CALCULATING_AWAITING);
                }
                DetectionBase base1 = b1.detectionController;
                // The controller records the configured camera before anything else reads it;
                // later code casts it to CameraController and reads it as a TaskQueue for the
                // camera facing.
                base1.camera = tq1;
                CaptureStateHandler h1 = base1.stateHandler;
                new CameraStateListener(b1, h1).attach(tq1);
                // Five detectors and analyzers come from one factory, each initialized right after
                // creation with the application context; the fps and sequence states in
                // onCaptureCompleted skip frames while anyDocumentAnalyzer is still null.
                DefaultDocumentDetectorFactory t1 = b1.createDetectorFactory();
                DetectionController w1 = b1.detectionController;
                Context e1 = b1.getContext().getApplicationContext();
                // TypedHolder code 13 wraps this handler and goes to the DetectorRunnable posted
                // on the controller after all detectors are ready.
                TypedHolder h2 = new TypedHolder(13, this);
                w1.anyDocumentAnalyzer = t1.createAnyDocumentAnalyzer(e1);
                w1.anyDocumentAnalyzer.initialize();
                w1.anyDocumentDetector = t1.createAnyDocumentDetector(e1);
                w1.anyDocumentDetector.initialize();
                w1.imageDocumentAnalyzer = t1.createImageDocumentAnalyzer(e1);
                w1.imageDocumentAnalyzer.initialize();
                w1.smartDocumentAnalyzer = t1.createSmartDocumentAnalyzer(e1);
                w1.smartDocumentAnalyzer.initialize();
                w1.imageDocumentDetector = t1.createImageDocumentDetector(e1);
                w1.imageDocumentDetector.initialize();
                CameraController cc = (CameraController) w1.camera;
                cc.state = 2;
                cc.updatePreviewCallback();
                w1.post(new DetectorRunnable(w1, h2, 6));
                break;
            }
            case 2: {
                Violation z1 = new Violation(6);
                SizeSelector s2 = new SizeSelector();
                CameraController cc2 = (CameraController) tq1;
                cc2.state = 2;
                cc2.updatePreviewCallback();
                // newSession returns the applier whose fields below describe the session; nothing
                // takes effect until applySettings runs.
                CameraParameterApplier u2 = cc2.newSession();
                u2.previewSizeSelector = z1;
                u2.flashOption = flashOption;
                u2.focusOptions = new ArrayList<>(SelfieCaptureFragment.FOCUS_MODES);
                u2.whiteBalanceOption = whiteBalanceMode;
                // A null FALLBACK_SIZE aborts configuration with IllegalArgumentException before
                // any settings are applied.
                ImageSize fsize2 = SelfieCaptureFragment.FALLBACK_SIZE;
                if (fsize2 == null) {
                    throw new IllegalArgumentException("Argument cannot be null.");
                }
                u2.captureResolution = fsize2;
                // The selfie session uses capture mode 1 and JPEG quality 100, while the default
                // branch uses mode 2 and leaves jpegQuality as it was.
                u2.captureMode = 1;
                u2.previewResolution = ImageSize.FOUR_BY_THREE;
                u2.captureSizeSelector = s2;
                u2.jpegQuality = 100;
                // A single MeteringArea built with its no-argument constructor is the only entry
                // in a fresh list.
                MeteringArea i2 = new MeteringArea();
                u2.meteringAreas = new ArrayList<>();
                u2.meteringAreas.add(i2);
                u2.sceneOption = exposureMode;
                // Settings are applied before the request is submitted; OutputBuffer code 16 wraps
                // this handler for the request.
                u2.applySettings();
                u2.submitRequest(new OutputBuffer(16, this));
                break;
            }
            default: {
                // Default branch, used by kind 3 and any unlisted kind: four candidate focus modes
                // in this order, full-resolution capture and 4:3 preview.
                List<FocusMode> a0 = Arrays.asList(FocusMode.CONTINUOUS_PICTURE,
                        FocusMode.AUTO, FocusMode.FIXED, FocusMode.INFINITY);
                ResolutionSelector s0 = new ResolutionSelector(0);
                ResolutionSelector s1 = new ResolutionSelector(1);
                CameraController cc3 = (CameraController) tq1;
                cc3.state = 2;
                cc3.updatePreviewCallback();
                CameraParameterApplier u3 = cc3.newSession();
                u3.previewSizeSelector = s0;
                u3.flashOption = flashOption;
                u3.focusOptions = new ArrayList<>(a0);
                u3.whiteBalanceOption = whiteBalanceMode;
                ImageSize f4 = ImageSize.FULL_RES;
                if (f4 == null) {
                    throw new IllegalArgumentException("Argument cannot be null.");
                }
                u3.captureResolution = f4;
                u3.captureMode = 2;
                u3.previewResolution = ImageSize.FOUR_BY_THREE;
                u3.captureSizeSelector = s1;
                MeteringArea i3 = new MeteringArea();
                u3.meteringAreas = new ArrayList<>();
                u3.meteringAreas.add(i3);
                u3.sceneOption = exposureMode;
                u3.applySettings();
                u3.submitRequest(new CacheStore(this));
                break;
            }
        }
    }

    /**
     * Handles each preview frame: kind 0 runs the document state machine and hands the frame back
     * through postPictureResult on both the normal and the detection-failure exit, kind 2 analyses
     * selfie frames, and kind 3 processes video-selfie frames.
     */
    @Override
    public final void onCaptureCompleted(TaskQueue c1, Picture p1) {
        switch (this.kind) {
            case 0: {
                CaptureState cs = ((DocumentCaptureFragment) ((DetectionBase) this.target).callbacks).getState();
                // Analysis runs only while the controller is running, the picture has data and the
                // state is not CALCULATING_AWAITING; otherwise the frame goes straight to the
                // common exit.
                if (((DetectionBase) this.target).running.get() && !p1.isEmpty() &&
                        cs != CaptureState.CALCULATING_AWAITING) {
                    DetectionController c0 = (DetectionController) (DetectionBase) this.target;
                    c0.frameSeen.set(true);
                    // While saving with flash, the state becomes FRAME_SAVED and flash is switched
                    // off, passing a SwitchableTask that holds this picture.
                    if (cs == CaptureState.SAVING_FRAME_WITH_FLASH) {
                        ((DocumentCaptureFragment) c0.callbacks).setState(CaptureState.FRAME_SAVED);
                        c0.applyFlash(FlashMode.OFF, new SwitchableTask(c0, 1, p1));
                    } else if (cs.detecting) {
                        // AWAIT_DOCUMENT runs one spatial detection over all enabled identifiers;
                        // any non-empty candidate moves the state to CALCULATING_FPS, and a
                        // detector exception counts as no document.
                        if (cs == CaptureState.AWAIT_DOCUMENT) {
                            Frame frame0 = p1.toFrame();
                            List<String> identifiers = ((DocumentCaptureFragment) c0.callbacks).documentList.enabledIdentifiers();
                            VectorSpace space0 = c0.computeSpace(frame0.getDimensions());
                            com.zenratro.math.geometry.Matrix matrix0 = space0.viewfinderSpace();
                            Rectangle rect0 = space0.getViewfinder().times(matrix0);
                            Rectangle rect1 = space0.getReferenceObject().times(matrix0);
                            Request request0 = new Request.Builder().frame(frame0).viewport(rect0).
                                    referenceObject(rect1).objectIdentifiers(identifiers).
                                    mirrored(frame0.getEncoding() != ImageEncoding.YUV
                                            && ((TaskQueue) c0.camera).listener == CameraFacing.FRONT).build();
                            SpatialDetectionResult sdr0;
                            try {
                                sdr0 = (SpatialDetectionResult) c0.anyDocumentDetector.request(request0);
                            } catch (Exception x) {
                                Logger2.error("h", x);
                                sdr0 = null;
                            }
                            if (sdr0 != null && sdr0.getCandidate().isNotEmpty()) {
                                ((DocumentCaptureFragment) c0.callbacks).setState(CaptureState.CALCULATING_FPS);
                            }
                        } else if (cs == CaptureState.CALCULATING_FPS) {
                            // Warm-up stage: the sequential detector runs without fallback; once
                            // it reports warm-up complete, detection is scheduled on the UI thread
                            // and the search state is chosen from the first entry of documentList
                            // only.
                            boolean useFlash = c0.useFlash;
                            if (c0.anyDocumentAnalyzer != null) {
                                c0.computeSpace(p1.toFrame().getDimensions());
                                try {
                                    SequentialDetectionResult sdr1 = c0.detect(p1, useFlash, false);
                                    double fps = sdr1.getFps();
                                    c0.fragment.reportFps(fps);
                                    if (sdr1.getWarmupComplete()) {
                                        DocumentCaptureFragment fragment1 = c0.fragment;
                                        String selected = (String) fragment1.documentList.first();
                                        boolean isPassport = DocumentUtils.isPassport(selected);
                                        fragment1.runOnUi(fragment1::scheduleDetection);
                                        fragment1.setState(isPassport ? CaptureState.SEARCHING_PASSPORT_WITHOUT_FLASH
                                                : CaptureState.SEARCHING_OBVERSE_WITHOUT_FLASH);
                                    }
                                } catch (Exception x) {
                                    Logger2.error("h", x);
                                }
                            }
                        } else if (cs.sequenceDetecting) {
                            // Sequence states: the inverse viewfinder transform maps detector
                            // rectangles back; a detection exception returns the frame early,
                            // marking the controller released first if a stop was requested.
                            boolean useFlash = c0.useFlash;
                            boolean fallback = c0.fallback;
                            if (c0.anyDocumentAnalyzer != null) {
                                com.zenratro.math.geometry.Matrix inverse = c0.computeSpace(p1.toFrame().getDimensions())
                                        .viewfinderSpace().inverse();
                                SequentialDetectionResult sdr;
                                try {
                                    sdr = c0.detect(p1, useFlash, fallback);
                                } catch (Exception x) {
                                    Logger2.error("h", x);
                                    if (((DetectionBase) this.target).stopRequested.get()) {
                                        ((CameraController) c1).released.set(true);
                                    }
                                    ((CameraController) c1).postPictureResult(p1);
                                    return;
                                }
                                SpatialDetectionResult spatialResult = sdr.getSpatialDetectionResult();
                                Rectangle candidate = spatialResult.getCandidate();
                                boolean notEmpty = candidate.isNotEmpty();
                                // Only a non-empty candidate is mapped through the inverse,
                                // undoing the viewfinderSpace mapping used for the request.
                                if (notEmpty) {
                                    candidate = candidate.times(inverse);
                                }
                                double fps = sdr.getFps();
                                // Progress is rounded to an int, so 67.5 becomes 68, and sent to
                                // the UI through ProgressRunnable.
                                int progress = (int) Math.round(sdr.getProgress());
                                c0.fragment.reportFps(fps);
                                ViewBase progressView = c0.fragment;
                                progressView.runOnUi(new ProgressRunnable(progress, 1, progressView));
                                DocumentCaptureFragment fragment_0a = c0.fragment;
                                VDConstantDefinition.TemplateProximity proximity = sdr.getProximity();
                                CaptureState currentState = fragment_0a.getState();
                                // Proximity feedback runs only after capture has started, outside
                                // flash states, and only when proximity differs from the last
                                // stored value, so the overlay is not redrawn on every frame.
                                if (fragment_0a.captureStarted) {
                                    if (!currentState.flashActive) {
                                        if (fragment_0a.reverseProximity != proximity) {
                                            Telemetry.log(TelemetryEvent.TEMPLATE_DISTANCE, proximity.toString());
                                            boolean detecting = fragment_0a.getState().detecting;
                                            // Colour: black for ERROR, the overlay's farColor or
                                            // closeColor for an extreme distance while detecting,
                                            // and white in every other case.
                                            int color = 0xFFFFFFFF;
                                            if (proximity == VDConstantDefinition.TemplateProximity.ERROR) {
                                                color = 0xFF000000;
                                            } else if (proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_FAR && detecting) {
                                                color = fragment_0a.overlayController.farColor;
                                            } else if (proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_CLOSE && detecting) {
                                                color = fragment_0a.overlayController.closeColor;
                                            }
                                            // reverseProximity holds the last value seen and is
                                            // what the change check above compares against.
                                            fragment_0a.reverseProximity = proximity;
                                            boolean stillDetecting = fragment_0a.getState().detecting;
                                            // Only error and too far/too close while detecting are shown as such
                                            if (proximity == VDConstantDefinition.TemplateProximity.ERROR ||
                                                    (proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_FAR && stillDetecting) ||
                                                    (proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_CLOSE && stillDetecting)) {
                                                fragment_0a.obverseProximity = proximity;
                                            } else {
                                                fragment_0a.obverseProximity = VDConstantDefinition.TemplateProximity.NOT_FOUND;
                                            }
                                            // Overlay mode 0 while detecting with
                                            // processingEnabled off, mode 1 otherwise; both go
                                            // through StreamReader.runOnUiThread.
                                            if (fragment_0a.getState().detecting && !fragment_0a.processingEnabled) {
                                                OverlayController oc_0 = fragment_0a.overlayController;
                                                StreamReader.runOnUiThread(new OverlayRunnable(oc_0, 0));
                                            } else {
                                                OverlayController oc_0a = fragment_0a.overlayController;
                                                StreamReader.runOnUiThread(new OverlayRunnable(oc_0a, 1));
                                            }
                                            OverlayController oc_1 = fragment_0a.overlayController;
                                            // ERROR and NOT_FOUND pick the side-specific prompt
                                            // for the current state, with ERROR falling back to
                                            // the obverse prompt and NOT_FOUND to the default;
                                            // extreme distances while detecting pick too far or
                                            // too close; anything else shows the obverse prompt.
                                            CharSequence message;
                                            if (proximity == VDConstantDefinition.TemplateProximity.ERROR) {
                                                if (currentState == CaptureState.SEARCHING_REVERSE_WITHOUT_FLASH)
                                                    message = oc_1.reverseMessage;
                                                else if (currentState == CaptureState.SEARCHING_PASSPORT_WITHOUT_FLASH)
                                                    message = oc_1.passportMessage;
                                                else
                                                    message = oc_1.obverseMessage;
                                            } else if (proximity == VDConstantDefinition.TemplateProximity.NOT_FOUND) {
                                                if (currentState == CaptureState.SEARCHING_REVERSE_WITHOUT_FLASH)
                                                    message = oc_1.reverseMessage;
                                                else if (currentState == CaptureState.SEARCHING_OBVERSE_WITHOUT_FLASH)
                                                    message = oc_1.obverseMessage;
                                                else if (currentState == CaptureState.SEARCHING_PASSPORT_WITHOUT_FLASH)
                                                    message = oc_1.passportMessage;
                                                else
                                                    message = oc_1.defaultMessage;
                                            } else if (proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_FAR && currentState.detecting) {
                                                message = oc_1.tooFarMessage;
                                            } else if (proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_CLOSE && currentState.detecting) {
                                                message = oc_1.tooCloseMessage;
                                            } else {
                                                message = oc_1.obverseMessage;
                                            }
                                            // showMessage is called directly on this thread, while
                                            // proximity and colour reach the fragment through
                                            // TaskRunnable on the UI thread.
                                            oc_1.showMessage(message);

                                            fragment_0a.runOnUi(new TaskRunnable(fragment_0a,
                                                    proximity, color));
                                        }
                                    }
                                }
                                // Light blobs go through the same inverse transform and reach the
                                // fragment only after capture has started.
                                if (spatialResult.getLightBlobDetected()) {
                                    ArrayList<Rect> blobRects = new ArrayList<>();
                                    for (Rectangle blob : spatialResult.getLightBlobs()) {
                                        blobRects.add(blob.times(inverse).toRect());
                                    }
                                    DocumentCaptureFragment fragment_0b = c0.fragment;
                                    if (fragment_0b.captureStarted)
                                        fragment_0b.runOnUi(new DispatchRunnable2(fragment_0b, 9, blobRects));
                                }
                                // Non-empty object data is sent as a one-element list, together
                                // with the state at this moment, only after capture has started.
                                String objectData = sdr.getObjectData();
                                if (!objectData.isEmpty()) {
                                    DocumentCaptureFragment fragment_0c = c0.fragment;
                                    List<String> objectDataList = Arrays.asList(objectData);
                                    if (fragment_0c.captureStarted) {
                                        CaptureState st1 = fragment_0c.getState();
                                        fragment_0c.runOnUi(new ObjectDataRunnable(fragment_0c, objectDataList, st1, 4));
                                    }
                                }
                                // A detected object is acted on only after capture has started:
                                // stopRequested is cleared, overlay code 7 with null is posted
                                // unless the alternate layout is active, and code 10 carries the
                                // analysis type.
                                if (sdr.getObjectDetected()) {
                                    DocumentCaptureFragment fragment_0d = c0.fragment;
                                    VDConstantDefinition.AnalysisType analysisType = sdr.getAnalysisType();
                                    if (fragment_0d.captureStarted) {
                                        Telemetry.log(TelemetryEvent.DOCUMENT_DETECTED, "documentDetected");
                                        fragment_0d.detectionController.stopRequested.set(false);
                                        if (!fragment_0d.overlayController.alternateLayout) {
                                            OverlayController oc_0d = fragment_0d.overlayController;
                                            StreamReader.runOnUiThread(new DispatchRunnable2(oc_0d, 7, null));
                                        }
                                        fragment_0d.runOnUi(new DispatchRunnable2(fragment_0d, 10, analysisType));
                                    }
                                }
                                // compareAndSet from false to true sets each flag once; later
                                // frames leave it true.
                                c0.dimensionsSet.compareAndSet(false, true);
                                c0.fpsReported.compareAndSet(false, true);
                                boolean intelligent = c0.settings.isIntelligent();
                                // With no candidate, intelligent mode queues ViewRunnable code 7
                                // while holding the fragment's monitor, and the overlay gets code
                                // 7 with null instead of a rectangle.
                                if (!notEmpty) {
                                    Telemetry.log(TelemetryEvent.ON_PREVIEW_FRAME,
                                            "Document not detected with progress: %d", progress);
                                    if (intelligent) {
                                        ViewBase callbackView = (DocumentCaptureFragment) c0.callbacks;
                                        synchronized (callbackView) {
                                            callbackView.runOnUi(new ViewRunnable(callbackView, 7, null));
                                        }
                                    }
                                    DocumentCaptureFragment fragment_0f = (DocumentCaptureFragment) c0.callbacks;
                                    if (!fragment_0f.overlayController.alternateLayout) {
                                        OverlayController oc_0f = fragment_0f.overlayController;
                                        StreamReader.runOnUiThread(new DispatchRunnable2(oc_0f, 7, null));
                                    }
                                } else {
                                    Telemetry.log(TelemetryEvent.ON_PREVIEW_FRAME,
                                            "Document detected with progress: %d", progress);
                                    Rect rect1 = candidate.toRect();
                                    if (c0.mirrored) {
                                        // Flip the rectangle horizontally across the target width
                                        Point t1 = c0.fragment.previewSize;
                                        int bottom = rect1.bottom;
                                        int targetWidth = t1.x;
                                        // Example: width 1080 and rect left 100, right 400 become
                                        // left 680, right 980; top and bottom stay unchanged.
                                        int left = targetWidth - rect1.right;
                                        int right = targetWidth - rect1.left;
                                        int top = rect1.top;
                                        rect1 = new Rect(left, top, right, bottom);
                                    }
                                    DocumentCaptureFragment fragment_0e = (DocumentCaptureFragment) c0.callbacks;
                                    // The overlay receives the possibly flipped rectangle unless
                                    // the alternate layout is active, and intelligent mode also
                                    // passes it to updateCropRect.
                                    if (!fragment_0e.overlayController.alternateLayout) {
                                        OverlayController oc_1 = fragment_0e.overlayController;
                                        StreamReader.runOnUiThread(new DispatchRunnable2(oc_1, 7, rect1));
                                    }
                                    if (intelligent) {
                                        ((DocumentCaptureFragment) c0.callbacks).updateCropRect(rect1);
                                    }
                                }
                            }
                        }
                    }
                }
                // Common exit for kind 0: a requested stop marks the controller released before
                // the frame is posted back.
                if (((DetectionBase) this.target).stopRequested.get()) {
                    ((CameraController) c1).released.set(true);
                }
                ((CameraController) c1).postPictureResult(p1);
                break;
            }
            case 2: {
                SelfieCaptureFragment b2 = (SelfieCaptureFragment) this.target;
                try {
                    // applyParameters runs only when analyzePreviewFrame returns true; runtime
                    // errors are logged and not rethrown.
                    if (b2.analyzePreviewFrame(p1))
                        b2.applyParameters(p1);
                } catch (RuntimeException x) {
                    Logger2.error(SelfieCaptureFragment.TAG, x);
                }
                break;
            }
            case 3: {
                VideoSelfieFragment b3 = (VideoSelfieFragment) this.target;
                try {
                    VideoState cts3 = b3.getState();
                    // A frame is processed only while processing is on, the queue's cancelled flag
                    // is set and the state is outside FINISHED_STATES; it is then posted back and
                    // the controller marked released.
                    if (b3.isProcessing.get() && ((TaskQueue) c1).cancelled.get()
                            && !VideoSelfieFragment.FINISHED_STATES.contains(cts3)) {
                        b3.processFrame(p1, cts3);
                        ((CameraController) c1).postPictureResult(p1);
                        ((CameraController) c1).released.set(true);
                    }
                } catch (RuntimeException x) {
                    Logger2.error("i1", x);
                }
                break;
            }
        }
    }

    /**
     * Kind 2 posts DispatchRunnable2 code 13 with the queue on the main looper after 200 ms; kind
     * 3 wraps the queue in TypedHolder code 14 and runs an ActionRunnable on the camera thread.
     */
    @Override
    public final void onRecordingStarted(TaskQueue tq3, MediaRecorder mr3) {
        switch (this.kind) {
            case 2: {
                Handler lh3 = new Handler(Looper.getMainLooper());
                lh3.postDelayed(new DispatchRunnable2(this, 13, tq3), 200L);
                break;
            }
            case 3: {
                TypedHolder th3 = new TypedHolder(14, tq3);
                CameraController cc3 = (CameraController) tq3;
                cc3.runOnCameraThread(new ActionRunnable(cc3, th3, 0));
                break;
            }
        }
    }

    /**
     * On close, kind 0 calls post(null) on the detection base; every other kind ignores the close.
     */
    @Override
    public final void onClosed(TaskQueue td1) {
        switch (this.kind) {
            case 0: {
                DetectionBase b0 = (DetectionBase) this.target;
                b0.post(null);
                break;
            }
        }
    }

    /**
     * Handles a still picture: kind 0 runs still-image detection with focus and exposure checks
     * and may schedule a retry, kind 2 marks the selfie as taken and passes the picture on.
     */
    @Override
    public final void onPictureTaken(TaskQueue cb, Picture pc) {
        switch (this.kind) {
            case 0: {
                DetectionBase b0 = (DetectionBase) this.target;
                // An empty picture is ignored entirely, with no retry, vibration or callback.
                if (!pc.isEmpty()) {
                    OverlayController oc0 = ((DocumentCaptureFragment) b0.callbacks).overlayController;
                    StreamReader.runOnUiThread(new OverlayRunnable(oc0, 1));
                    DetectionController dc0 = (DetectionController) b0;
                    Frame frame0 = new Frame(pc.getData(), pc.dimensions, ImageEncoding.RGB, 0);
                    CaptureState cs0 = ((DocumentCaptureFragment) dc0.callbacks).getState();
                    VectorSpace vec0 = dc0.computeSpace(frame0.getDimensions());
                    com.zenratro.math.geometry.Matrix mtx0 = vec0.viewfinderSpace();
                    Rectangle rect0 = vec0.getViewfinder().times(mtx0);
                    Rectangle rect1 = vec0.getReferenceObject().times(mtx0);
                    // Only the first possible document is searched in the still, while preview
                    // frames search all enabled identifiers.
                    String str0 = (String) ((DocumentCaptureFragment) dc0.callbacks).possibleDocuments.get(0);
                    List<String> strs0 = Arrays.asList(str0);
                    Request.Builder req0 = new Request.Builder().frame(frame0).viewport(rect0).
                            referenceObject(rect1).objectIdentifiers(strs0).mirrored(frame0.getEncoding()
                                    != ImageEncoding.YUV && ((TaskQueue) dc0.camera).listener == CameraFacing.FRONT).
                            outOfFocusDetectionEnabled(true).detectLightBlobs(dc0.detectLightBlobs);
                    // Flash, under-exposure and over-exposure checks are requested only when the
                    // state has flash both active and supported.
                    if (cs0.flashActive && cs0.flashSupported)
                        req0.detectCameraFlash(true).
                                underExposureDetectionEnabled(true).overExposureDetectionEnabled(true);
                    Request rq0 = req0.build();
                    SpatialDetectionResult sdr0 = (SpatialDetectionResult) dc0.imageDocumentDetector.request(rq0);
                    CaptureState cs2 = ((DocumentCaptureFragment) b0.callbacks).getState();
                    boolean outOfFocus0 = sdr0.getOutOfFocus();
                    ((DocumentCaptureFragment) b0.callbacks).frameAvailable.set(outOfFocus0);
                    // A blurry still is retried only without active, supported flash and while
                    // retryCount is at most 3: the retry is flagged, scheduled, and the picture
                    // dropped. With flash, or a higher count, a blurry still is accepted.
                    if (!cs2.flashActive || !cs2.flashSupported) {
                        if (outOfFocus0 && b0.retryCount <= 3) {
                            b0.retryPending.set(true);
                            b0.scheduleRetry();
                            return;
                        }
                    }
                    // API 26 and newer vibrate with VibrationPatterns.captureEffect(); older
                    // versions vibrate for 150 ms; nothing happens when the device has no
                    // vibrator.
                    if (b0.vibrate) {
                        Vibrator vibrator = b0.vibrator;
                        if (vibrator != null && vibrator.hasVibrator()) {
                            if (Build.VERSION.SDK_INT >= 26)
                                b0.vibrator.vibrate(VibrationPatterns.captureEffect());
                            else
                                b0.vibrator.vibrate(150L);
                        }
                    }
                    // Focus returns to continuous picture, and applyFocus receives the
                    // CaptureRunnable holding the picture and its detection result.
                    CaptureRunnable runnable0 = new CaptureRunnable(b0, pc, sdr0, 0);
                    b0.applyFocus(Arrays.asList(FocusMode.CONTINUOUS_PICTURE), runnable0);
                }
                break;
            }
            case 2: {
                SelfieCaptureFragment b2 = (SelfieCaptureFragment) this.target;
                CameraSession session2 = ((CameraController) cb).getSession();
                // The state moves to SELFIE_PICTURE_TAKEN only while pictureTaken is false; if
                // analysis is still running, ResetRunnable code 5 is queued on the UI thread.
                if (!b2.pictureTaken) {
                    b2.setState(SelfieState.SELFIE_PICTURE_TAKEN);
                    if (b2.analysisRunning.get())
                        b2.runOnUi(new ResetRunnable(b2, 5));
                }
                Telemetry.log(TelemetryEvent.FACE_CAPTURED, "Face has been captured.");
                TelemetryEvent ev_2 = TelemetryEvent.CAPTURE_RESIZED;
                String str2 = "true";
                // CAPTURE_RESIZED logs "false" when resizeMode is 0 and "true" for any other
                // value.
                if (b2.resizeMode == 0)
                    str2 = "false";
                Telemetry.log(ev_2, str2);
                // View.post runs the FaceRunnable with the session and picture on the UI thread.
                b2.previewTextureView.post(new FaceRunnable(b2, session2, pc, 4));
                break;
            }
        }
    }
}
