/*
 * Drives a camera screen that captures the obverse of a document and, when the candidate documents
 * call for it, the reverse. The fragment holds the capture state (read and written under
 * stateLock), the candidate document ids and a set of atomic flags that it shares with
 * DetectionController, OverlayController and the runnables built once in the constructor.
 * onCreateView binds the overlay views and builds the found-code tracker. scheduleDetection and
 * scheduleAnalysis then move the state from searching to analyzing. onDocumentCaptured turns a
 * detected frame into a crop task posted on the frame buffer's handler. When shouldCaptureReverse
 * reports a reverse face, onCaptureFrame switches the view model to that face and rebuilds every
 * detector from a fresh factory.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spanned;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration;
import com.talbetro.vddocumentcapture.document.DocumentFace;
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.talbetro.vddocumentcapture.other.Arrow;
import com.talbetro.vddocumentcapture.other.LightSpotsView;
import com.talbetro.vddocumentcapture.other.TranslucentLayer;
import com.talbetro.vddocumentcapture.other.VDEnums;
import com.talbetro.vdvideoselfiecapture.other.DocumentRectangleOrFace;
import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.detect.obj.document.DefaultDocumentDetectorFactory;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.di.CommonLibraryDepInjector;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.Vector2;
import com.zenratro.resource.database.IBlockingResourcesDatabase;
import com.zenratro.vdappsaas.R;
import com.zenratro.vdlibraryimageprocessing.CaptureType;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

public class DocumentCaptureFragment extends CameraFragment<VDDocumentConfiguration, DocumentClassificationViewModel> implements CaptureListener, ScreenCallbacks, CameraCallbacks {
   /**
    * Filled in the static initializer at the end of the class; getRequiredPermissions returns this
    * same array instance rather than a copy.
    */
   public static final String[] CAMERA_PERMISSIONS;
   public static final String TAG = DocumentCaptureFragment.class.getSimpleName();
   public boolean flashAvailable;
   /**
    * The two torch flags only take effect once captureStarted is true; isObverseTorchReady and
    * isReverseTorchReady combine them, and those results decide whether a capture without flash is
    * followed by a torch step.
    */
   public boolean obverseTorchEnabled;
   public boolean reverseTorchEnabled;
   public boolean frontCamera;
   public boolean bidiEnabled;
   public boolean bidiDoubleSided;
   public boolean closeButtonEnabled;
   public boolean processingEnabled;
   public boolean cropEnabled;
   public boolean autoCaptureEnabled;
   public int overlayColor;
   public int frameRateLimit;
   public IBlockingResourcesDatabase resourcesDatabase;
   public int detectionDelaySeconds;
   /**
    * An ErrorReporter created lazily under the fragment's own monitor, both here in
    * createDetectorFactory and in onCreateView. Every detector factory receives this single
    * instance.
    */
   public ErrorReporter detectorFactoryLock;
   public int detectionCount;
   /**
    * The ordered list of candidate document ids. first() gives the id tested with
    * DocumentUtils.isBidiCode. copyList() gives the snapshots kept in possibleDocuments and handed
    * to each detector factory.
    */
   public TaggedHolder documentList = new TaggedHolder(this);
   public int overlayPadding;
   /**
    * Snapshot of documentList taken in onCreateView. onCaptureFrame writes it back into
    * documentList while useReverseDocuments is false. shouldCaptureReverse compares it against the
    * obverse-only list from the configuration.
    */
   public ArrayList possibleDocuments;
   public int captureRatio;
   public ArrayList possibleReverseDocuments;
   public int defaultDelaySeconds;
   public int advancedDetectionObverseDelay;
   public int reverseFlipDelaySeconds;
   public int advancedDetectionReverseDelay;
   public int secondsWithoutShutterObverseConfig;
   public int secondsWithoutShutterReverseConfig;
   public int cameraPreviewDelay;
   public View mainView;
   public int overlayAlpha;
   public TranslucentLayer translucentLayer;
   public int secondsWithoutShutterOtherConfig;
   public int minFlipCount;
   public Spanned obverseHelpText;
   public Spanned reverseHelpText;
   public Rect cropRect;
   public String positiveButtonHint;
   public String retryText;
   public String closeText;
   public String cancelText;
   public String shutterHint;
   public Button shutterButton;
   public String bidiHint;
   public CustomPopupWindow shutterMessagePopup;
   public String flipTextLine;
   public String rectoTextLine;
   public String passportTextLine;
   public String reverseTextLine;
   public String dialogMessage;
   public String dialogTitle;
   public String negativeButtonText;
   public String obverseTextLine;
   public String helpBannerText;
   public String extraHintText;
   public String footerText;
   public String lastMessage = "";
   /**
    * Read and written only through getState and setState, which lock stateLock. The value starts
    * as CALCULATING_AWAITING until a scheduling method moves it on.
    */
   public CaptureState state = CaptureState.CALCULATING_AWAITING;
   private final Object stateLock = new Object();
   /**
    * Shared with DetectionController through its constructor, together with captureEnabled and
    * shutterReady.
    */
   public final AtomicBoolean busy = new AtomicBoolean(false);
   public final Handler mainHandler;
   public final Handler captureHandler;
   public final Handler delayHandler;
   /**
    * Fixed at 1000 ms in the constructor. It is the delay before detectionRunnable runs in
    * scheduleDetection and before shutterEnableRunnable runs in scheduleShutterEnable.
    */
   public final int delayMillis;
   /**
    * Volatile, so a proximity written on one thread is visible to reads on other threads without
    * holding a lock.
    */
   public volatile VDConstantDefinition.TemplateProximity obverseProximity;
   public volatile VDConstantDefinition.TemplateProximity reverseProximity;
   public int shutterIndex;
   public int secondsWithoutShutterObverse;
   public int secondsWithoutShutterReverse;
   public int secondsWithoutShutterOther;
   public boolean shutterEnabled;
   public final AtomicBoolean analyzing;
   public boolean hideHelp;
   public boolean useReverseDocuments;
   public final AtomicBoolean shutterReady;
   public int captureAttempts;
   /**
    * Gate for onDocumentCaptured: while it is false, detected candidates are ignored and no
    * capture task is built.
    */
   public final AtomicBoolean captureEnabled;
   public final AtomicBoolean captureRequested;
   public final AtomicBoolean torchRequested;
   public final AtomicBoolean frameAvailable;
   public final OverlayController overlayController;
   public final CloseButtonController closeButtonController;
   public final DetectionController detectionController;
   public String emptyDocumentText;
   public final AtomicBoolean flipRequested;
   /**
    * Its handler runs the capture tasks built in onDocumentCaptured, and its analysisHandler runs
    * the CaptureRunnable posted by onCaptureResult. OverlayController.reset and update also read
    * it.
    */
   public final FrameBuffer frameBuffer;
   public boolean captureStarted;
   public final FrameStabilizer standaloneTask;
   public final FragmentTask fragmentTask;
   /**
    * These runnables are built once and kept in fields. scheduleShutterEnable can then remove
    * shutterResetRunnable by identity, and repeated posts reuse the same instances.
    */
   public final ShutterRunnable shutterRunnable;
   public final DetectionRunnable detectionRunnable;
   public final ShutterRunnable shutterResetRunnable;
   public final DetectionRunnable shutterEnableRunnable;
   // Settings that ConfigLoaderTask reads from the configuration when the screen is created.
   public String alertStyle;
   public int brightsHelpColor;
   public CharSequence brightsHelpText;
   public String cameraErrorAlert;
   public String cameraErrorAlertTitle;
   public int documentDetectedVeryCloseColor;
   public int documentDetectedVeryFarColor;
   public boolean drawRectangle;
   public String flashWaitingAlert;
   public String flashWaitingAlertAnimationImage;
   public String flashWaitingAlertStyle;
   public int flashWaitingAlertTextColor;
   public String infoAlert;
   public String infoAlertPass;
   public String infoAlertTitle;
   public String infoAlertTitlePass;
   public int megapixels;
   public String repeatNoFlashAlert;
   public String repeatNoFlashAlertTitle;
   public String requirementsAlertMessage;
   public String requirementsAlertTitle;
   public CharSequence reverseNotFoundText;
   public boolean infoAlertShow;
   public boolean shutterButtonShow;
   public int shutterButtonBackgroundColor;
   public int shutterButtonBorderColor;
   public int captureBackgroundColor;
   public int cornerRadius;

   public DocumentCaptureFragment() {
      // Handed only to DetectionController; the fragment keeps no reference to this stop flag.
      AtomicBoolean stopFlag = new AtomicBoolean(false);
      this.mainHandler = new Handler();
      this.captureHandler = new Handler();
      this.delayHandler = new Handler();
      this.delayMillis = 1000;
      this.obverseProximity = VDConstantDefinition.TemplateProximity.NOT_FOUND;
      this.reverseProximity = VDConstantDefinition.TemplateProximity.NONE;
      this.shutterIndex = 0;
      // Placeholder values of 8 seconds. onCreateView overwrites all three from the matching
      // ...Config fields before the screen is used.
      this.secondsWithoutShutterObverse = 8;
      this.secondsWithoutShutterReverse = 8;
      this.secondsWithoutShutterOther = 8;
      this.shutterEnabled = true;
      this.analyzing = new AtomicBoolean(false);
      this.hideHelp = false;
      this.useReverseDocuments = false;
      this.shutterReady = new AtomicBoolean(false);
      this.captureAttempts = 0;
      this.captureEnabled = new AtomicBoolean(false);
      this.captureRequested = new AtomicBoolean(false);
      this.torchRequested = new AtomicBoolean(false);
      this.frameAvailable = new AtomicBoolean(false);
      this.overlayController = new OverlayController(this);
      CloseButtonController closeButton = new CloseButtonController();
      closeButton.fragment = this;
      this.closeButtonController = closeButton;
      // The controller receives the same captureEnabled, shutterReady and busy instances that the
      // fragment reads, so a flag changed by either side is seen by the other.
      this.detectionController = new DetectionController(this, this, this.captureEnabled, this.shutterReady, this.busy, stopFlag);
      this.emptyDocumentText = "";
      this.flipRequested = new AtomicBoolean(false);
      this.frameBuffer = new FrameBuffer(9);
      this.captureStarted = false;
      BackStackEntry backStackEntry = new BackStackEntry(this);
      ScreenStateUpdater screenStateUpdater = new ScreenStateUpdater(this, 1);
      this.standaloneTask = new FrameStabilizer(0);
      this.fragmentTask = new FragmentTask(this, 0);
      this.shutterRunnable = new ShutterRunnable(this, 0);
      this.detectionRunnable = new DetectionRunnable(this, 5);
      this.shutterResetRunnable = new ShutterRunnable(this, 1);
      this.shutterEnableRunnable = new DetectionRunnable(this, 6);
      // The back-stack entry is queued in pendingCallbacks, and the screen state updater is
      // registered as an observer. Both happen during construction, so they are in place before
      // any view is created.
      this.pendingCallbacks.add(backStackEntry);
      this.registerObserver(screenStateUpdater);
   }

   public final boolean isObverseTorchReady() {
      return this.captureStarted && this.obverseTorchEnabled;
   }

   public final boolean isReverseTorchReady() {
      return this.captureStarted && this.reverseTorchEnabled;
   }

   /**
    * The rate is logged with four decimals. The overlay is then reset from frameBuffer and redrawn
    * with the current context and configuration.
    */
   public final void reportFps(double newFrameRate) {
      Telemetry.log(TelemetryEvent.FPS, "%.4f", newFrameRate);
      OverlayController.reset(this.frameBuffer);
      this.overlayController.update(this.requireContext(), this.getConfig(), this.frameBuffer);
   }

   public final void onDocumentCaptured(Picture pictureCandidate, SpatialDetectionResult objectCandidate, VDEnums.VDCaptureType captureType) {
      if (!this.captureEnabled.get()) {
         return;
      }
      this.overlayController.stopTimeWithoutCapture();

      // The capture task needs the frame buffer's handler. If that handler is null, the candidate
      // is dropped silently, and retryCount, the telemetry log and the bidi broadcast are all
      // skipped.
      Handler fso = (Handler) this.frameBuffer.handler;
      if (fso != null) {
         this.detectionController.retryCount = 0;
         // The reverse candidate list is only used while useReverseDocuments is set.
         // onCaptureFrame clears that flag whenever auto capture is on.
         ArrayList documentsToCheck = this.useReverseDocuments ? this.possibleReverseDocuments : this.possibleDocuments;
         Telemetry.log(TelemetryEvent.DOCUMENT_CAPTURED, "capture_face : %s, possible_documents : %s, bidiCodeInfoList: %s", captureType.name(), documentsToCheck.toString(), this.detectionController.foundCodesTracker.getFoundCodes().toString());
         boolean gui_captured_passport = captureType.isPassport;
         boolean gui_captured_obverse = captureType.isObverse;
         boolean gui_captured_reverse = captureType.isReverse;
         boolean gui_captured_without_flash = captureType.withoutFlash;
         // Traced: an obverse type with withoutFlash false, when no reverse is needed, gives true.
         // An obverse type with withoutFlash true and the obverse torch ready gives false. Any
         // obverse capture gives false when shouldCaptureReverse returns true.
         boolean captured_obverse_no_flash = gui_captured_obverse && (!gui_captured_without_flash || !this.isObverseTorchReady()) && !this.shouldCaptureReverse();
         boolean captured_reverse_no_flash = gui_captured_reverse && (!gui_captured_without_flash || !this.isReverseTorchReady());
         // Uses detectionPaused as the "lights on" signal. While detection is paused,
         // captured_no_flash is forced to false whatever the capture type.
         boolean isLightsOn = this.detectionController.detectionPaused;
         boolean captured_no_flash = (gui_captured_passport || captured_reverse_no_flash || captured_obverse_no_flash) && !isLightsOn;
         // Example: VD_REVERSE_WITHOUT_FLASH with captureStarted and reverseTorchEnabled both true
         // gives true. Any passport type always gives false.
         boolean should_turn_on_lights = !captureType.isPassport && captureType.withoutFlash && (captureType.isObverse && this.isObverseTorchReady() || captureType.isReverse && this.isReverseTorchReady());
         boolean highlightDetected = objectCandidate.getLightBlobDetected();
         Activity activity = this.requireActivity();
         Point dims = new Point();
         Display display = activity.getWindowManager().getDefaultDisplay();
         // getRealSize reports the full display, system bars included. That size becomes the
         // screenSize vector passed to every capture task.
         display.getRealSize(dims);
         ArtifactClass artifactClass = captureType.isObverse ? ArtifactClass.DOCUMENT_OBVERSE : ArtifactClass.DOCUMENT_REVERSE;
         DocumentImageSaver finishHandler = new DocumentImageSaver(this, captureType, documentsToCheck, highlightDetected, should_turn_on_lights, captured_no_flash);
         List foundCodes = this.detectionController.foundCodesTracker.getFoundCodes();
         Context context = this.requireContext();
         Rectangle candidate = objectCandidate.getCandidate();
         Vector2 screenSize = new Vector2(dims.x, dims.y);
         double ratio = this.captureRatio;
         DocumentCaptureTask captureTask;
         // Task choice: with bidi disabled, a plain DocumentCaptureTask is used. With bidi
         // enabled, double-sided documents get CroppingFrameProcessor, the passport-without-flash
         // type gets PassportCaptureTask, and everything else gets DocumentCropJpegProcessor.
         if (this.bidiEnabled) {
            if (this.bidiDoubleSided) {
               captureTask = new CroppingFrameProcessor(context, candidate, ratio, pictureCandidate, artifactClass, captureType, finishHandler, foundCodes, screenSize);
            } else if (captureType == VDEnums.VDCaptureType.VD_OBVERSE_PASSPORT_WITHOUT_FLASH) {
               captureTask = new PassportCaptureTask(ratio, context, finishHandler, captureType, pictureCandidate, candidate, artifactClass, foundCodes);
            } else {
               captureTask = new DocumentCropJpegProcessor(ratio, context, finishHandler, captureType, pictureCandidate, candidate, artifactClass, foundCodes);
            }
         } else {
            captureTask = new DocumentCaptureTask(ratio, context, finishHandler, captureType, pictureCandidate, candidate, artifactClass, foundCodes);
         }

         // 0 stands for the obverse and 1 for the reverse. The filter below keeps only the codes
         // whose placement.face equals this value.
         int bidiCodeFace = artifactClass == ArtifactClass.DOCUMENT_OBVERSE ? 0 : 1;

         try {
            // If this configuration read throws, the error is logged and the capture task is still
            // posted below. The broadcast is skipped, but the capture goes ahead.
            boolean broadcastBidiCodes = ((VDDocumentConfiguration) this.getConfig()).getBoolean("evaluation_app_bidi_retrieval");
            if (broadcastBidiCodes) {
               // Hand the codes found on the captured face to the evaluation app
               LinkedHashMap codeGroups = this.detectionController.foundCodesTracker.foundCodes;
               ArrayList faceCodes = new ArrayList<>();
               // Each map entry holds a list of PlacementData. Matching codes from every group are
               // concatenated in the map's insertion order.
               for (Map.Entry entry : (Set<Map.Entry>) codeGroups.entrySet()) {
                  Iterable codes = (Iterable) (List) entry.getValue();
                  ArrayList matchingCodes = new ArrayList<>();
                  for (Object code : codes) {
                     if (((PlacementData) code).placement.face == bidiCodeFace) {
                        matchingCodes.add(code);
                     }
                  }
                  CollectionsKt.addAll(faceCodes, matchingCodes);
               }
               ArrayList<PlacementData> bidiCodesForResponse = new ArrayList<>(faceCodes);
               Intent data = new Intent("com.zenratro.bidi.evaluation.codetoberead.coderead");
               data.putParcelableArrayListExtra("bidis", bidiCodesForResponse);
               this.startIntent(data, null);
            }
         } catch (ConfigException2 configException) {
            Logger2.error(TAG, configException);
         }

         // The task runs on the frame buffer's handler thread. DocumentImageSaver receives the
         // outcome together with the flags computed above.
         fso.post(captureTask);
      }

   }

   /**
    * Synchronized on the fragment. The new rectangle is wrapped in a PayloadRunnable and applied
    * on the UI thread, not here.
    */
   public final synchronized void updateCropRect(Rect value) {
      this.runOnUi(new PayloadRunnable(this, 7, value));
   }

   /**
    * The dialog is always shown first. It is only repositioned when a rect is given and the color
    * is not "white". Gravity value 3 is Gravity.LEFT, so params.x counts from the window's left
    * edge. Example: display width 1080 gives width round(618.75) = 619. With rect width 800,
    * rect.left 100 and leftMargin 0, x = (800 - 619) / 2 + 100 = 90 + 100 = 190, which centres the
    * dialog over the rect.
    */
   public final void showDialogAtRect(FrameLayout.LayoutParams layoutParams, Dialog dialog, String color, Rect rect) {
      dialog.show();
      if (rect != null && !color.equalsIgnoreCase("white")) {
         Window window = dialog.getWindow();
         int width = Math.round((float) this.getDisplaySize().x * 0.5729167F);
         WindowManager.LayoutParams params = window.getAttributes();
         params.gravity = 3;
         params.width = width;
         int initialX = layoutParams.leftMargin + rect.left;
         params.x = (rect.width() - width) / 2 + initialX;
         window.setAttributes(params);
      }

   }

   public final void setState(CaptureState capture) {
      synchronized (this.stateLock) {
         this.state = capture;
      }
   }

   /**
    * Centres a preview that may be larger than the screen by using negative margins. Example:
    * preview 1440x1920 on a 1080x1920 screen gives xOffset -180 and yOffset 0. With no preview
    * size yet, the screen size is used and all margins are 0.
    */
   public final FrameLayout.LayoutParams createPreviewLayoutParams() {
      Point screenSize = this.getDisplaySize();
      Point previewSize = this.previewSize;
      if (previewSize == null) {
         previewSize = screenSize;
      }

      int xOffset = -((previewSize.x - screenSize.x) / 2);
      int yOffset = -((previewSize.y - screenSize.y) / 2);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(previewSize.x, previewSize.y);
      params.setMargins(xOffset, yOffset, xOffset, yOffset);
      return params;
   }

   public final void onCaptureFrame(StateCallback callback) {
      // While detection is paused, DetectionRunnable 3 is queued on the UI thread. The rest of the
      // method still runs.
      if (this.detectionController.detectionPaused) {
         this.runOnUi(new DetectionRunnable(this, 3));
      }

      // Restores the obverse candidate list before any detector factory is built, because
      // createDetectorFactory copies documentList.
      if (!this.useReverseDocuments) {
         this.documentList.replaceAll(this.possibleDocuments);
      }

      if (this.autoCaptureEnabled) {
         this.useReverseDocuments = false;
      }

      // The face is switched in the view model before createDetectorFactory runs, because the
      // factory reads the face from the view model. Reversing that order would build obverse
      // detectors again.
      if (this.shouldCaptureReverse() && !this.detectionController.detectionPaused) {
         this.setState(CaptureState.SEARCHING_REVERSE_WITHOUT_FLASH);
         ((DocumentClassificationViewModel) this.viewModel).setDocumentFace(DocumentFace.REVERSE);
         DefaultDocumentDetectorFactory factory = this.createDetectorFactory();
         DetectionController controller = this.detectionController;
         Context applicationContext = this.requireContext().getApplicationContext();
         // Release the current detectors before creating the ones for the reverse face
         ObjectDetector anyDocumentAnalyzer = controller.anyDocumentAnalyzer;
         if (anyDocumentAnalyzer != null) {
            anyDocumentAnalyzer.finish();
         }
         controller.anyDocumentAnalyzer = null;
         ObjectDetector anyDocumentDetector = controller.anyDocumentDetector;
         if (anyDocumentDetector != null) {
            anyDocumentDetector.finish();
         }
         controller.anyDocumentDetector = null;
         ObjectDetector imageDocumentDetector = controller.imageDocumentDetector;
         if (imageDocumentDetector != null) {
            imageDocumentDetector.finish();
         }
         controller.imageDocumentDetector = null;
         ObjectDetector imageDocumentAnalyzer = controller.imageDocumentAnalyzer;
         if (imageDocumentAnalyzer != null) {
            imageDocumentAnalyzer.finish();
         }
         controller.imageDocumentAnalyzer = null;
         ObjectDetector smartDocumentAnalyzer = controller.smartDocumentAnalyzer;
         if (smartDocumentAnalyzer != null) {
            smartDocumentAnalyzer.finish();
         }
         controller.smartDocumentAnalyzer = null;
         (controller.anyDocumentAnalyzer = factory.createAnyDocumentAnalyzer(applicationContext)).initialize();
         (controller.anyDocumentDetector = factory.createAnyDocumentDetector(applicationContext)).initialize();
         (controller.imageDocumentAnalyzer = factory.createImageDocumentAnalyzer(applicationContext)).initialize();
         (controller.smartDocumentAnalyzer = factory.createSmartDocumentAnalyzer(applicationContext)).initialize();
         (controller.imageDocumentDetector = factory.createImageDocumentDetector(applicationContext)).initialize();
         // Asks DetectionController to reset. lastColorIndex is set to -1 under the overlay lock,
         // so the next overlay update does not match the previous color.
         this.detectionController.resetRequested.set(true);
         synchronized (this.overlayController) {
            this.overlayController.lastColorIndex.set(-1);
         }

         OverlayController.reset(this.frameBuffer);
         this.overlayController.update(this.requireContext(), this.getConfig(), this.frameBuffer);
         // Stage 1 marks the overlay as working on the reverse face from here on.
         this.overlayController.stage = 1;
         this.runOnUi(new ShutterRunnable(this, 11));
      }

      // Runs on every call, whether or not the face was switched.
      callback.onRecordingChanged(true);
   }

   /**
    * The face type follows the view model. Any face other than OBVERSE maps to REVERSE. The
    * document list is passed as a copy, so later edits to documentList do not change a factory
    * already built.
    */
   public final DefaultDocumentDetectorFactory createDetectorFactory() {
      DocumentFaceType faceType = ((DocumentClassificationViewModel) this.viewModel).getDocumentFace() == DocumentFace.OBVERSE ? DocumentFaceType.OBVERSE : DocumentFaceType.REVERSE;
      CaptureType captureType = CaptureType.DOCUMENT;
      IBlockingResourcesDatabase resourcesDatabaseCopy = this.getResourcesDatabase();
      ErrorReporter errorReporter;
      synchronized (this) {
         if (this.detectorFactoryLock == null) {
            this.detectorFactoryLock = new ErrorReporter();
         }

         errorReporter = this.detectorFactoryLock;
      }

      ArrayList documentsCopy = this.documentList.copyList();
      return new DefaultDocumentDetectorFactory(captureType, faceType, resourcesDatabaseCopy, errorReporter, documentsCopy);
   }

   /**
    * Lazily fetched from CommonLibraryDepInjector on the first call. Synchronized, so concurrent
    * first calls store only one instance.
    */
   public final synchronized IBlockingResourcesDatabase getResourcesDatabase() {
      if (this.resourcesDatabase == null) {
         this.resourcesDatabase = CommonLibraryDepInjector.getBlockingResourcesDatabase();
      }

      return this.resourcesDatabase;
   }

   public final CaptureState getState() {
      synchronized (this.stateLock) {
         return this.state;
      }
   }

   /**
    * captureRequested is set before the result is posted, so code on the analysis handler already
    * sees the flag when CaptureRunnable runs.
    */
   public final void onCaptureResult(CaptureErrorResult captureResultData) {
      this.captureRequested.set(true);
      ((Handler) this.frameBuffer.analysisHandler).post(new CaptureRunnable(this, captureResultData));
   }

   @Override
   public final Class getConfigurationClass() {
      return VDDocumentConfiguration.class;
   }

   @Override
   public final Class getViewModelClass() {
      return DocumentClassificationViewModel.class;
   }

   @Override
   public final FragmentAction createPermissionListener() {
      return new FragmentAction(this, 0);
   }

   @Override
   public final DialogBuilder createDialogBuilder() {
      // Title and message come from the dialogTitle and dialogMessage fields, converted through
      // ResourceText.toText.
      DialogBuilder builder = new DialogBuilder(this.requireContext(), R.style.ZenratroDialog);
      builder.setTitle(ResourceText.toText(this.dialogTitle));
      builder.setMessage(ResourceText.toText(this.dialogMessage));
      return builder;
   }

   @Override
   public final CaptureStateHandler createCameraConfig() {
      return new CaptureStateHandler(1, this);
   }

   @Override
   public final String getPositiveButtonText() {
      // Returns the platform's own cancel label, not a configured string. The negative text below
      // comes from the negativeButtonText field.
      return this.requireContext().getResources().getString(android.R.string.cancel);
   }

   @Override
   public final String getNegativeButtonText() {
      return this.negativeButtonText;
   }

   @Override
   public final String[] getRequiredPermissions() {
      return CAMERA_PERMISSIONS;
   }

   @Override
   public final String[] getExtraPermissions() {
      return new String[]{"android.hardware.camera.autofocus"};
   }

   @Override
   public final View getPreviewView() {
      return this.mainView.findViewById(R.id.vd_document_surface_view_camera);
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      this.runOnUi(new JumpRunnable(this, 8, null));
   }

   @Override
   public final void configureCameraRequest(CameraFinder builder) {
      // Autofocus is always requested. The lens facing follows frontCamera, and the back camera is
      // the default.
      builder.autoFocus = Boolean.TRUE;
      builder.facing = this.frontCamera ? CameraFacing.FRONT : CameraFacing.BACK;
   }

   /**
    * Has no effect unless auto capture is on. The shutter is marked not ready and any pending
    * reset is removed from delayHandler. The enable runnable then runs on captureHandler after
    * delayMillis, which is 1000 ms.
    */
   public final void scheduleShutterEnable() {
      if (this.autoCaptureEnabled) {
         this.shutterReady.set(false);
         this.delayHandler.removeCallbacks(this.shutterResetRunnable);
         this.captureHandler.postDelayed(this.shutterEnableRunnable, (long) this.delayMillis);
      }

   }

   /**
    * Every return path stores the result in the view model first. If the configuration says
    * obverse-only, the result is false. Otherwise, when an obverse-only list exists and is at
    * least as long as possibleDocuments, a reverse is needed unless every candidate is in that
    * list. Example: candidates [A] with list [A, B] gives false. Failing that, any candidate that
    * is missing from the database or has a reverse gives true. An empty candidate list gives
    * false.
    */
   public final boolean shouldCaptureReverse() {
      VDDocumentConfiguration config = (VDDocumentConfiguration) this.getConfig();
      boolean shouldCaptureReverse;
      if (!config.isOnlyObverseBooleanAndTrue()) {
         List<String> onlyObverseDocuments = config.getOnlyObverseDocuments();
         if (onlyObverseDocuments != null && this.possibleDocuments.size() <= onlyObverseDocuments.size()) {
            shouldCaptureReverse = !onlyObverseDocuments.containsAll(this.possibleDocuments);
            ((DocumentClassificationViewModel) this.viewModel).setShouldCaptureReverse(shouldCaptureReverse);
            return shouldCaptureReverse;
         }

         Iterator iterator = this.possibleDocuments.iterator();

         while (iterator.hasNext()) {
            String possibleDocument = (String) iterator.next();
            Document documentData = this.getResourcesDatabase().getDocumentById(possibleDocument);
            if (documentData == null || documentData.reverse != null) {
               shouldCaptureReverse = true;
               ((DocumentClassificationViewModel) this.viewModel).setShouldCaptureReverse(shouldCaptureReverse);
               return shouldCaptureReverse;
            }
         }
      }

      shouldCaptureReverse = false;
      ((DocumentClassificationViewModel) this.viewModel).setShouldCaptureReverse(shouldCaptureReverse);
      return shouldCaptureReverse;
   }

   /**
    * The text is read under the overlay lock. It is shown only when the state allows help text,
    * help is not hidden, and the text differs, ignoring case, from the empty-document string. In
    * every other case the view is hidden and cleared.
    */
   public final void updateHelpText() {
      boolean appropiateHelpFlags = !this.hideHelp;
      CharSequence textToDisplay;
      synchronized (this.overlayController) {
         textToDisplay = this.overlayController.currentText;
      }

      if (this.getState().showsHelpText && appropiateHelpFlags && !this.emptyDocumentText.equalsIgnoreCase(textToDisplay.toString())) {
         this.overlayController.helpTextView.setVisibility(View.INVISIBLE);
         this.overlayController.helpTextView.setText(textToDisplay);
         this.overlayController.helpTextView.setVisibility(View.VISIBLE);
      } else {
         this.overlayController.helpTextView.setVisibility(View.INVISIBLE);
         this.overlayController.helpTextView.setText("");
      }

   }

   /** Runs the task on the UI thread while this screen is still shown; once it is gone the task is dropped. */
   public final void post(Runnable task) {
      StreamReader.post(() -> {
         if (this.isAdded()) {
            task.run();
         }
      });
   }

   /**
    * Queues detectionRunnable for 1000 ms later and starts the shutter delay. The overlay is reset
    * only in the two searching-without-flash states, or when the first candidate is a bidi code.
    * The time-without-capture count starts from the activity's retryCount, with a capture type
    * chosen by the state's face.
    */
   public final void scheduleDetection() {
      this.captureHandler.postDelayed(this.detectionRunnable, (long) this.delayMillis);
      this.scheduleShutterEnable();
      String firstDocument = (String) this.documentList.first();
      boolean isBidiCode = DocumentUtils.isBidiCode(firstDocument);
      CaptureState state = this.getState();
      if (state == CaptureState.SEARCHING_OBVERSE_WITHOUT_FLASH || state == CaptureState.SEARCHING_REVERSE_WITHOUT_FLASH || isBidiCode) {
         OverlayController.reset(this.frameBuffer);
         this.overlayController.update(this.requireContext(), this.getConfig(), this.frameBuffer);
      }

      StreamReader.post(new OverlayRunnable(this.overlayController, 0));
      this.overlayController.startTimeWithoutCapture(((DocumentCaptureActivity) this.requireActivity()).retryCount, state.isReverse ? VDEnums.VDCaptureType.VD_REVERSE_WITHOUT_FLASH : VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH);
      this.scheduleFlipCheck();
   }

   /**
    * flipChecked is cleared before the delayed check is queued. The flip prompt is posted only the
    * first time a reverse state arrives, tracked by alreadyFlipped in the view model.
    */
   public final void scheduleFlipCheck() {
      int analysisDelaySeconds = this.defaultDelaySeconds;
      CaptureState state = this.getState();
      this.detectionController.flipChecked.set(false);
      if (state.isReverse) {
         analysisDelaySeconds = this.reverseFlipDelaySeconds;
         if (!((DocumentClassificationViewModel) this.viewModel).getAlreadyFlipped()) {
            StreamReader.post(new ViewActionRunnable(this.overlayController, 0));
            ((DocumentClassificationViewModel) this.viewModel).setAlreadyFlipped(true);
         }
      }

      // Example: reverseFlipDelaySeconds 3 gives 3000 ms. Zero or negative values give 0, so
      // DetectionRunnable 2 is queued at once.
      int analysisDelayMs = analysisDelaySeconds > 0 ? analysisDelaySeconds * 1000 : 0;
      (new Handler()).postDelayed(new DetectionRunnable(this, 2), (long) analysisDelayMs);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Context context = this.requireContext();
      this.emptyDocumentText = this.getString(R.string.vd_document_document_empty);
      this.mainView = inflater.inflate(R.layout.fragment_document, container, false);
      Button button = (Button) this.mainView.findViewById(R.id.vd_document_camera_button_shutter);
      this.shutterButton = button;
      button.setOnClickListener(new ViewClickListener(this, 2, button));
      // A popup left over from an earlier view is dismissed and dropped before the new one is
      // built.
      PopupWindow previousPopup = this.shutterMessagePopup;
      if (previousPopup != null) {
         previousPopup.dismiss();
      }

      this.shutterMessagePopup = null;
      Context popupContext = this.requireContext();
      ConfigBundle popupConfig = this.getConfig();
      CustomPopupWindow popup = new CustomPopupWindow();
      // If a color or the message cannot be read, the error is logged and the remaining defaults
      // stay in place: 0 for the colors and null for the message. Values read before the failure
      // are kept.
      int backgroundColor = 0;
      int textColor = 0;
      String message = null;
      try {
         backgroundColor = popupConfig.getColor("shutterbuttonmessagebackgroundcolor");
         textColor = popupConfig.getColor("shutterbuttonmessagetextcolor");
         message = popupConfig.getString("shutterbuttonmessage");
      } catch (InvalidColorException parseException) {
         Logger2.error(CustomPopupWindow.class.getSimpleName(), parseException);
      } catch (ConfigException2 configException) {
         Logger2.error(CustomPopupWindow.class.getSimpleName(), configException);
      }

      View bubbleView = ((LayoutInflater) popupContext.getApplicationContext().getSystemService("layout_inflater"))
              .inflate(R.layout.bubble_popup, null);
      TextView bubbleText = (TextView) bubbleView.findViewById(R.id.vd_document_bubble_text);
      // The same background color is applied to both the arrow shape, found inside the layer
      // list's rotate drawable, and the bubble behind the text, so the two parts match.
      bubbleText.setTextColor(textColor);
      ((GradientDrawable) ((RotateDrawable) ((LayerDrawable) ((ImageView) bubbleView.findViewById(R.id.vd_document_bubble_arrow))
              .getBackground()).findDrawableByLayerId(R.id.vd_document_bubble_arrow_drawable))
              .getDrawable()).setColor(backgroundColor);
      ((GradientDrawable) bubbleText.getBackground()).setColor(backgroundColor);
      bubbleText.setText(ResourceText.toText(message));
      popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
      // The popup is neither touchable nor focusable, so touches and focus stay with the views
      // underneath it.
      popup.setOutsideTouchable(false);
      popup.setTouchable(false);
      popup.setFocusable(false);
      popup.setBackgroundDrawable(new BitmapDrawable());
      popup.setContentView(bubbleView);
      this.shutterMessagePopup = popup;
      this.translucentLayer = (TranslucentLayer) this.mainView.findViewById(R.id.vd_document_document_translucent_layer);
      // Taken before the delay checks and the detector setup, which use these values.
      this.possibleDocuments = this.documentList.copyList();
      this.secondsWithoutShutterObverse = this.secondsWithoutShutterObverseConfig;
      this.secondsWithoutShutterReverse = this.secondsWithoutShutterReverseConfig;
      this.secondsWithoutShutterOther = this.secondsWithoutShutterOtherConfig;
      // Only the current face is validated. A shutter timeout shorter than that face's advanced
      // detection delay stops view creation with an IllegalArgumentException.
      if (((DocumentClassificationViewModel) this.viewModel).getDocumentFace() == DocumentFace.OBVERSE) {
         if (this.secondsWithoutShutterObverse < this.advancedDetectionObverseDelay) {
            throw new IllegalArgumentException("SECONDS_WITHOUT_SHUTTER_BUTTON_OBVERSE must never be less than ADVANCED_DETECTION_OBVERSE_DELAY");
         }
      } else if (this.secondsWithoutShutterReverse < this.advancedDetectionReverseDelay) {
         throw new IllegalArgumentException("SECONDS_WITHOUT_SHUTTER_BUTTON_REVERSE must never be less than ADVANCED_DETECTION_REVERSE_DELAY");
      }

      ConfigBundle configBundle = this.getConfig();
      IBlockingResourcesDatabase blockingResourcesDatabase = this.getResourcesDatabase();
      // The found-code tracker is built from a bidi detection config, a switchable factory, a
      // store holding the resources database, and a store holding this fragment. It replaces any
      // earlier tracker on the controller.
      BidiConfig bidiConfig = new BidiConfig();
      bidiConfig.detectionType = "BIDI_DETECTION";
      SwitchableFactory bigCharactersFactory = new SwitchableFactory(16);
      CacheStore databaseStore = new CacheStore(0, 0);
      databaseStore.value = blockingResourcesDatabase;
      CacheStore fragmentStore = new CacheStore(this);
      FoundCodesTracker foundCodesTracker = new FoundCodesTracker(bigCharactersFactory, databaseStore, bidiConfig, fragmentStore);
      Vibrator vibrator = (Vibrator) this.requireActivity().getSystemService("vibrator");
      this.detectionController.foundCodesTracker = foundCodesTracker;
      this.detectionController.resetRequested.set(true);
      // Same lazy creation as in createDetectorFactory, under the same monitor, so the shared
      // reporter exists before any detector factory is built.
      synchronized (this) {
         if (this.detectorFactoryLock == null) {
            this.detectorFactoryLock = new ErrorReporter();
         }
      }

      this.detectionController.vibrator = vibrator;
      boolean obverse = ((DocumentClassificationViewModel) this.viewModel).getDocumentFace() == DocumentFace.OBVERSE;
      OverlayController overlay = this.overlayController;
      View view = this.mainView;
      // Every overlay view is bound before configure runs and before the setup tasks are posted,
      // because those use these references.
      overlay.emptyText = context.getResources().getText(R.string.vd_document_document_empty);
      overlay.arrowBottomLeft = (Arrow) view.findViewById(R.id.vd_document_arrow_bottom_left);
      overlay.arrowBottomRight = (Arrow) view.findViewById(R.id.vd_document_arrow_bottom_right);
      overlay.arrowTopLeft = (Arrow) view.findViewById(R.id.vd_document_arrow_top_left);
      overlay.arrowTopRight = (Arrow) view.findViewById(R.id.vd_document_arrow_top_right);
      overlay.documentRectangle = (DocumentRectangleOrFace) view.findViewById(R.id.vd_document_document_rectangle_less21);
      overlay.helpImageView = (ImageView) view.findViewById(R.id.vd_document_image_view_help_documents_less21);
      overlay.lightSpotsView = (LightSpotsView) view.findViewById(R.id.vd_document_light_spots_view);
      overlay.rectangle = (com.talbetro.vddocumentcapture.other.Rectangle) view.findViewById(R.id.vd_document_rectangle_esp_dni20_fragment_api_less21);
      overlay.helpTextView = (TextView) view.findViewById(R.id.vd_document_help_text_document_less21);
      overlay.tickView = (ImageView) view.findViewById(R.id.vd_document_tick_view);
      try {
         this.overlayController.configure(this.requireContext(), configBundle);
      } catch (InvalidColorException parseException) {
         Logger2.error(TAG, parseException);
      } catch (ConfigException2 configException) {
         Logger2.error(TAG, configException);
      }

      String firstDocument = (String) this.documentList.first();
      StreamReader.post(new OverlaySetupTask(0, this.overlayController, firstDocument, obverse));
      // The layout action posted depends on alternateLayout, which configure has just set from the
      // configuration.
      StreamReader.post(!this.overlayController.alternateLayout ? new ViewActionRunnable(this.overlayController, 1) : new ViewActionRunnable(this.overlayController, 2));
      this.overlayController.lightSpotsView.setColor(this.overlayColor);
      // The close button is built in code only when enabled, and added to the root view, which is
      // assumed to be a RelativeLayout.
      if (this.closeButtonEnabled) {
         CloseButtonController controller = this.closeButtonController;
         View parentView = this.mainView;
         int size = DisplayUtils.dpToPx(context, 40.0F);
         Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.vd_document_closebutton);
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         float sizeF = size;
         Matrix matrix = new Matrix();
         // The bitmap is scaled to a square 40 dp side. Example: a 200x100 bitmap at 120 px gives
         // scale factors 0.6 and 1.2.
         matrix.postScale(sizeF / width, sizeF / height);
         Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
         ImageButton closeButton = new ImageButton(context);
         closeButton.setLayoutParams(new FrameLayout.LayoutParams(size, size));
         // Offset the button from the corner by a fifth of its size
         float offset = sizeF * 0.2F;
         closeButton.setX(offset);
         closeButton.setY(offset);
         closeButton.setBackgroundColor(0);
         closeButton.setImageBitmap(scaledBitmap);
         closeButton.setOnClickListener(new ClickRouter(0, controller));
         controller.closeButton = closeButton;
         ((RelativeLayout) parentView).addView(closeButton);
      }

      return this.mainView;
   }

   public final void scheduleAnalysis() {
      CaptureState state = this.getState();
      // Only the searching states move on to analyzing. Any other state is left unchanged, but
      // onStateChanged is still called below.
      if (state.isSearching) {
         // A new analysis of the side: its still is requested once (DetectionController.onStateChanged).
         this.detectionController.pictureRequested.set(false);
         if (state.isObverse) {
            this.setState(CaptureState.ANALYZING_OBVERSE_WITHOUT_FLASH);
            String firstDocument = (String) this.documentList.first();
            boolean isBidiCode = DocumentUtils.isBidiCode(firstDocument);
            // A torch step is queued 400 ms later for the obverse. It is skipped when the first
            // candidate is a bidi code.
            if (this.isObverseTorchReady() && !isBidiCode) {
               (new Handler()).postDelayed(new ShutterRunnable(this, 4), 400L);
            }
         } else if (state.isReverse) {
            this.setState(CaptureState.ANALYZING_REVERSE_WITHOUT_FLASH);
            // The reverse face queues the same torch step after 300 ms, with no bidi check.
            if (this.isReverseTorchReady()) {
               (new Handler()).postDelayed(new ShutterRunnable(this, 4), 300L);
            }
         }
      }

      // Runs for every state, so the controller sees the newly set state. It also sees the cleared
      // pictureRequested flag.
      this.detectionController.onStateChanged();
   }

   static {
      // A single permission is required: the platform camera permission.
      CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
   }
}
