/*
 * Applies a setup action to a screen step, chosen by classId. Kind 0 passes the owner view and
 * arguments to the step's onViewCreated. Any other kind treats the step as a ScreenStateUpdater
 * and branches on its index. Index 1 fills a DocumentCaptureFragment from its ConfigBundle, starts
 * its worker threads and computes its crop rectangle. Index 5 builds the face detector of a
 * SelfieCaptureFragment, and index 7 reads a dialog color for a VideoSelfieFragment. Events arrive
 * through onEvent, which casts them and calls dispatch.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.zenratro.detect.obj.face.DefaultFaceDetectorFactory;
import com.zenratro.di.CommonLibraryDepInjector;
import com.zenratro.resource.database.IBlockingResourcesDatabase;
import com.zenratro.vdappsaas.R;

import java.util.List;

/** A lifecycle action run on each setup step of a screen when it is created: kind 0 sets the step up, other kinds load the screen's settings. */
public final class ConfigLoaderTask implements Sink {
    /**
     * Selects the branch in dispatch: 0 calls onViewCreated, and every other value loads settings
     * according to the step's index.
     */
    public final int classId;
    /**
     * Used only by kind 0; the settings branches ignore owner and args.
     */
    public final ViewBase owner;
    public final Bundle args;

    public ConfigLoaderTask(ViewBase owner, Bundle args, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void onEvent(Event callback) {
        // The cast throws ClassCastException for an event that is not a BaseScreenStep.
        dispatch((BaseScreenStep) callback);
    }

    /**
     * Returns nothing; every branch writes its results into fields of the step or of the step's
     * screen.
     */
    public final void dispatch(BaseScreenStep step) {
        switch (this.classId) {
            case 0:
                step.onViewCreated(this.owner, this.args);
                return;
            default:
                // Non-zero kinds need the step to be a ScreenStateUpdater whose screen is the
                // fragment type matching its index; a mismatch fails with ClassCastException.
                ScreenStateUpdater screenStateUpdater = (ScreenStateUpdater) step;
                // Indices other than 1, 5 and 7 fall to the default case and do nothing.
                switch (screenStateUpdater.index) {
                    case 1:
                        DocumentCaptureFragment documentCaptureFragment = (DocumentCaptureFragment) screenStateUpdater.screen;
                        // Read before the config, so captureStarted holds whether the device
                        // reports a camera flash even if a config key later fails. requireContext
                        // throws if the fragment is not attached.
                        boolean hasSystemFeature = documentCaptureFragment.requireContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
                        documentCaptureFragment.captureStarted = hasSystemFeature;
                        ConfigBundle config = documentCaptureFragment.getConfig();
                        // The getters run in order, and the first missing key or bad color ends
                        // the block. Fields after that point keep their previous values, and
                        // detectionController.configure is skipped. The method still goes on past
                        // the catch blocks after logging.
                        try {
                            documentCaptureFragment.alertStyle = config.getString("alertstyle");
                            documentCaptureFragment.overlayColor = config.getColor("brightshelpcirclecolor");
                            documentCaptureFragment.brightsHelpColor = config.getColor("brightshelpcolor");
                            documentCaptureFragment.brightsHelpText = ResourceText.toText(config.getString("brightshelptext"));
                            documentCaptureFragment.cameraErrorAlert = config.getString("cameraerroralert");
                            documentCaptureFragment.cameraErrorAlertTitle = config.getString("cameraerroralerttitle");
                            config.getString("closebuttonimage");
                            documentCaptureFragment.documentDetectedVeryCloseColor = config.getColor("documentdetectedveryclosecolor");
                            documentCaptureFragment.documentDetectedVeryFarColor = config.getColor("documentdetectedveryfarcolor");
                            documentCaptureFragment.drawRectangle = config.getBoolean("drawrectangle");
                            documentCaptureFragment.flashWaitingAlert = config.getString("flashwaitingalert");
                            documentCaptureFragment.flashWaitingAlertAnimationImage = config.getString("flashwaitingalertanimationimage");
                            documentCaptureFragment.flashWaitingAlertStyle = config.getString("flashwaitingalertstyle");
                            documentCaptureFragment.flashWaitingAlertTextColor = config.getColor("flashwaitingalerttextcolor");
                            config.getString("closebuttonimage").equals("undefined");
                            documentCaptureFragment.obverseTorchEnabled = config.getBoolean("obverseflash");
                            documentCaptureFragment.reverseTorchEnabled = config.getBoolean("reverseflash");
                            documentCaptureFragment.infoAlert = config.getString("infoalert");
                            documentCaptureFragment.infoAlertPass = config.getString("infoalertpass");
                            documentCaptureFragment.infoAlertTitle = config.getString("infoalerttitle");
                            documentCaptureFragment.infoAlertTitlePass = config.getString("infoalerttitlepass");
                            // Compared case-insensitively, so "FRONT" also selects the front
                            // camera; any other value gives false.
                            documentCaptureFragment.frontCamera = config.getString("facing").equalsIgnoreCase("front");
                            documentCaptureFragment.megapixels = config.getInteger("megapixels");
                            documentCaptureFragment.bidiEnabled = config.getBoolean("cutimage");
                            documentCaptureFragment.bidiDoubleSided = config.getBoolean("cut_screen");
                            documentCaptureFragment.defaultDelaySeconds = config.getInteger("obversedetectiondelay");
                            documentCaptureFragment.advancedDetectionObverseDelay = config.getInteger("advanceddetectionobversedelay");
                            documentCaptureFragment.dialogMessage = config.getString("permissionrefused");
                            documentCaptureFragment.dialogTitle = config.getString("permissionrefusedtitle");
                            documentCaptureFragment.negativeButtonText = config.getString("positivebuttontext");
                            documentCaptureFragment.repeatNoFlashAlert = config.getString("repeatnoflashalert");
                            documentCaptureFragment.repeatNoFlashAlertTitle = config.getString("repeatnoflashalerttitle");
                            documentCaptureFragment.requirementsAlertMessage = config.getString("requirementsalertmessage");
                            documentCaptureFragment.requirementsAlertTitle = config.getString("requirementsalerttitle");
                            documentCaptureFragment.reverseFlipDelaySeconds = config.getInteger("reversedetectiondelay");
                            documentCaptureFragment.reverseNotFoundText = ResourceText.toText(config.getString("reversenotfoundtext"));
                            documentCaptureFragment.advancedDetectionReverseDelay = config.getInteger("advanceddetectionreversedelay");
                            documentCaptureFragment.secondsWithoutShutterObverseConfig = config.getInteger("secondswithoutshutterbuttonobverse");
                            documentCaptureFragment.secondsWithoutShutterReverseConfig = config.getInteger("secondswithoutshutterbuttonreverse");
                            documentCaptureFragment.secondsWithoutShutterOtherConfig = config.getInteger("secondswithshutterbuttonmessage");
                            documentCaptureFragment.closeButtonEnabled = config.getBoolean("closebutton");
                            documentCaptureFragment.infoAlertShow = config.getBoolean("infoalertshow");
                            documentCaptureFragment.shutterButtonShow = config.getBoolean("shutterbuttonshow");
                            documentCaptureFragment.shutterButtonBackgroundColor = config.getColor("shutterbuttonbackgroundcolor");
                            documentCaptureFragment.shutterButtonBorderColor = config.getColor("shutterbuttonbordercolor");
                            documentCaptureFragment.autoCaptureEnabled = config.getBoolean("advanceddetectionenabled");
                            documentCaptureFragment.captureBackgroundColor = config.getColor("capturebackgroundcolor");
                            // Runs last, so the detection controller receives the config only when
                            // every earlier read succeeded.
                            documentCaptureFragment.detectionController.configure(config);
                        } catch (ConfigException2 e) {
                            Logger2.logError(DocumentCaptureFragment.TAG, e);
                        } catch (InvalidColorException e) {
                            Logger2.logError(DocumentCaptureFragment.TAG, e);
                        }
                        if (documentCaptureFragment.frontCamera) {
                            ((DocumentClassificationViewModel) documentCaptureFragment.viewModel).getDisplayOrientation();
                            ScreenOrientation screenOrientation = ScreenOrientation.LANDSCAPE;
                        }
                        documentCaptureFragment.cornerRadius = DisplayUtils.dpToPx(documentCaptureFragment.requireActivity().getApplicationContext(), 10.00005f);
                        FrameBuffer frameBuffer = documentCaptureFragment.frameBuffer;
                        // Each thread and handler is created only when its field is null, so a
                        // repeated dispatch reuses the existing ones instead of starting more
                        // threads.
                        if (frameBuffer.workerThread == null) {
                            HandlerThread saveThread = new HandlerThread("SaveImage");
                            frameBuffer.workerThread = saveThread;
                            saveThread.start();
                        }
                        if (frameBuffer.workerHandler == null) {
                            // Relies on the worker thread having been started;
                            // HandlerThread.getLooper returns null for a thread that is not alive,
                            // and the Handler could then not be built.
                            frameBuffer.workerHandler = new Handler(((HandlerThread) frameBuffer.workerThread).getLooper());
                        }
                        if (frameBuffer.analysisThread == null) {
                            HandlerThread helpThread = new HandlerThread("helpThread");
                            frameBuffer.analysisThread = helpThread;
                            // Priority 10 equals Thread.MAX_PRIORITY and is set before start, so
                            // the analysis thread runs at that priority from the beginning.
                            helpThread.setPriority(10);
                            ((HandlerThread) frameBuffer.analysisThread).start();
                        }
                        if (frameBuffer.analysisHandler == null) {
                            frameBuffer.analysisHandler = new Handler(((HandlerThread) frameBuffer.analysisThread).getLooper());
                        }
                        List<String> documents = ((DocumentClassificationViewModel) documentCaptureFragment.viewModel).getDocuments();
                        // The holder is built from the fragment and stored as documentList, and
                        // possibleReverseDocuments is taken from it through copyList.
                        TaggedHolder taggedHolder = new TaggedHolder(documentCaptureFragment);
                        documentCaptureFragment.documentList = taggedHolder;
                        documentCaptureFragment.possibleReverseDocuments = taggedHolder.copyList();
                        // Only the first document's size decides the crop shape below.
                        String documentId = (String) documentCaptureFragment.documentList.first();
                        Document documentById = documentCaptureFragment.getResourcesDatabase().getDocumentById(documentId);
                        // The width is cast to double before dividing, so a width of 856 and a
                        // height of 540 give about 1.585 rather than 1. A document missing from
                        // the database falls back to 1.58.
                        double aspectRatio = documentById != null ? (double) documentById.width / documentById.height : 1.58d;
                        // When the preview size is not yet known, the display size is passed for
                        // both sizes.
                        documentCaptureFragment.cropRect = ViewportGeometry.computeCropRect(documentCaptureFragment.getDisplaySize(), documentCaptureFragment.previewSize != null ? documentCaptureFragment.previewSize : documentCaptureFragment.getDisplaySize(), aspectRatio);
                        return;
                    case 5:
                        SelfieCaptureFragment selfieCaptureFragment = (SelfieCaptureFragment) screenStateUpdater.screen;
                        Context context = selfieCaptureFragment.requireContext();
                        IBlockingResourcesDatabase resourcesDatabase;
                        // Lazily fetch the shared resources database.
                        synchronized (selfieCaptureFragment) {
                            // Locking on the fragment means concurrent dispatches fetch the
                            // database at most once and all read the same reference.
                            if (selfieCaptureFragment.resourcesDatabase == null) {
                                selfieCaptureFragment.resourcesDatabase = CommonLibraryDepInjector.getBlockingResourcesDatabase();
                            }
                            resourcesDatabase = selfieCaptureFragment.resourcesDatabase;
                        }
                        // The factory is kept on the fragment. The image analyzer it creates is
                        // initialized immediately, in this same dispatch, before any other code
                        // here can use it.
                        DefaultFaceDetectorFactory defaultFaceDetectorFactory = new DefaultFaceDetectorFactory(context, resourcesDatabase);
                        selfieCaptureFragment.faceDetectorFactory = defaultFaceDetectorFactory;
                        selfieCaptureFragment.imageDetector = defaultFaceDetectorFactory.createImageFaceAnalyzer(context);
                        selfieCaptureFragment.imageDetector.initialize();
                        return;
                    case 7:
                        ((VideoSelfieFragment) screenStateUpdater.screen).dialogButtonColor = ((VideoSelfieFragment) screenStateUpdater.screen).requireContext().getColor(R.color.vd_video_dialogButton);
                        return;
                    default:
                        return;
                }
        }
    }
}
