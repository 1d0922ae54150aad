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

public final class ConfigLoaderTask implements StepAction {
    public final int classId;
    public final Screen owner;
    public final Bundle args;

    public ConfigLoaderTask(Screen owner, Bundle args, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void applyConfig(StepCallback callback) {
        dispatch((BaseScreenStep) callback);
    }

    public final void dispatch(BaseScreenStep step) {
        switch (this.classId) {
            case 0:
                step.onViewCreated(this.owner, this.args);
                return;
            default:
                ScreenStateUpdater screenStateUpdater = (ScreenStateUpdater) step;
                switch (screenStateUpdater.index) {
                    case 1:
                        DocumentCaptureFragment documentCaptureFragment = (DocumentCaptureFragment) screenStateUpdater.screen;
                        boolean hasSystemFeature = documentCaptureFragment.P().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
                        documentCaptureFragment.captureStarted = hasSystemFeature;
                        ConfigBundle config = documentCaptureFragment.getConfig();
                        try {
                            documentCaptureFragment.alertStyle = config.getString("alertstyle");
                            documentCaptureFragment.overlayColor = config.getColor("brightshelpcirclecolor");
                            documentCaptureFragment.brightsHelpColor = config.getColor("brightshelpcolor");
                            documentCaptureFragment.brightsHelpText = ResourceText.normalize(config.getString("brightshelptext"));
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
                            documentCaptureFragment.frontCamera = config.getString("facing").equalsIgnoreCase("front");
                            documentCaptureFragment.megapixels = config.getInteger("megapixels");
                            documentCaptureFragment.cutImage = config.getBoolean("cutimage");
                            documentCaptureFragment.cutScreen = config.getBoolean("cut_screen");
                            documentCaptureFragment.obverseDetectionDelay = config.getInteger("obversedetectiondelay");
                            documentCaptureFragment.advancedDetectionObverseDelay = config.getInteger("advanceddetectionobversedelay");
                            documentCaptureFragment.permissionRefused = config.getString("permissionrefused");
                            documentCaptureFragment.permissionRefusedTitle = config.getString("permissionrefusedtitle");
                            documentCaptureFragment.positiveButtonText = config.getString("positivebuttontext");
                            documentCaptureFragment.repeatNoFlashAlert = config.getString("repeatnoflashalert");
                            documentCaptureFragment.repeatNoFlashAlertTitle = config.getString("repeatnoflashalerttitle");
                            documentCaptureFragment.requirementsAlertMessage = config.getString("requirementsalertmessage");
                            documentCaptureFragment.requirementsAlertTitle = config.getString("requirementsalerttitle");
                            documentCaptureFragment.reverseDetectionDelay = config.getInteger("reversedetectiondelay");
                            documentCaptureFragment.reverseNotFoundText = ResourceText.normalize(config.getString("reversenotfoundtext"));
                            documentCaptureFragment.advancedDetectionReverseDelay = config.getInteger("advanceddetectionreversedelay");
                            documentCaptureFragment.secondsWithoutShutterButtonObverse = config.getInteger("secondswithoutshutterbuttonobverse");
                            documentCaptureFragment.secondsWithoutShutterButtonReverse = config.getInteger("secondswithoutshutterbuttonreverse");
                            documentCaptureFragment.secondsWithShutterButtonMessage = config.getInteger("secondswithshutterbuttonmessage");
                            documentCaptureFragment.closeButton = config.getBoolean("closebutton");
                            documentCaptureFragment.infoAlertShow = config.getBoolean("infoalertshow");
                            documentCaptureFragment.shutterButtonShow = config.getBoolean("shutterbuttonshow");
                            documentCaptureFragment.shutterButtonBackgroundColor = config.getColor("shutterbuttonbackgroundcolor");
                            documentCaptureFragment.shutterButtonBorderColor = config.getColor("shutterbuttonbordercolor");
                            documentCaptureFragment.autoCaptureEnabled = config.getBoolean("advanceddetectionenabled");
                            documentCaptureFragment.captureBackgroundColor = config.getColor("capturebackgroundcolor");
                            documentCaptureFragment.detectionController.configure(config);
                        } catch (ConfigException e) {
                            ErrorLogger.logError(DocumentCaptureFragment.TAG, e);
                        } catch (ConfigValueException e) {
                            ErrorLogger.logError(DocumentCaptureFragment.TAG, e);
                        }
                        if (documentCaptureFragment.frontCamera) {
                            ((DocumentClassificationViewModel) documentCaptureFragment.viewModel).getDisplayOrientation();
                            ScreenOrientation screenOrientation = ScreenOrientation.LANDSCAPE;
                        }
                        documentCaptureFragment.cornerRadius = ViewportGeometry.dpToPx(documentCaptureFragment.i().getApplicationContext(), 10.00005f);
                        FrameBuffer frameBuffer = documentCaptureFragment.frameBuffer;
                        if (frameBuffer.saveThread == null) {
                            HandlerThread saveThread = new HandlerThread("SaveImage");
                            frameBuffer.saveThread = saveThread;
                            saveThread.start();
                        }
                        if (frameBuffer.saveHandler == null) {
                            frameBuffer.saveHandler = new Handler(((HandlerThread) frameBuffer.saveThread).getLooper());
                        }
                        if (frameBuffer.helpThread == null) {
                            HandlerThread helpThread = new HandlerThread("helpThread");
                            frameBuffer.helpThread = helpThread;
                            helpThread.setPriority(10);
                            ((HandlerThread) frameBuffer.helpThread).start();
                        }
                        if (frameBuffer.helpHandler == null) {
                            frameBuffer.helpHandler = new Handler(((HandlerThread) frameBuffer.helpThread).getLooper());
                        }
                        List<String> documents = ((DocumentClassificationViewModel) documentCaptureFragment.viewModel).getDocuments();
                        TaggedHolder taggedHolder = new TaggedHolder(documents);
                        documentCaptureFragment.documentList = taggedHolder;
                        documentCaptureFragment.possibleReverseDocuments = taggedHolder.copyList();
                        String documentId = (String) documentCaptureFragment.documentList.first();
                        Document documentById = documentCaptureFragment.getResourcesDatabase().getDocumentById(documentId);
                        double aspectRatio = documentById != null ? (double) documentById.width / documentById.height : 1.58d;
                        documentCaptureFragment.cropRect = ViewportGeometry.computeCropRect(documentCaptureFragment.getPreviewSize(), documentCaptureFragment.previewSize, aspectRatio);
                        return;
                    case 5:
                        SelfieCaptureFragment selfieCaptureFragment = (SelfieCaptureFragment) screenStateUpdater.screen;
                        Context context = selfieCaptureFragment.k();
                        IBlockingResourcesDatabase resourcesDatabase;
                        // Lazily fetch the shared resources database.
                        synchronized (selfieCaptureFragment) {
                            if (selfieCaptureFragment.blockingResourcesDatabase == null) {
                                selfieCaptureFragment.blockingResourcesDatabase = CommonLibraryDepInjector.getBlockingResourcesDatabase();
                            }
                            resourcesDatabase = selfieCaptureFragment.blockingResourcesDatabase;
                        }
                        DefaultFaceDetectorFactory defaultFaceDetectorFactory = new DefaultFaceDetectorFactory(context, resourcesDatabase);
                        selfieCaptureFragment.faceDetectorFactory = defaultFaceDetectorFactory;
                        selfieCaptureFragment.imageDetector = defaultFaceDetectorFactory.createImageFaceAnalyzer(context);
                        selfieCaptureFragment.imageDetector.initialize();
                        return;
                    case 7:
                        ((VideoSelfieFragment) screenStateUpdater.screen).errorDialogBottomLeftText = ((VideoSelfieFragment) screenStateUpdater.screen).o().getColor(R.color.vd_video_dialogButton);
                        return;
                    default:
                        return;
                }
        }
    }
}
