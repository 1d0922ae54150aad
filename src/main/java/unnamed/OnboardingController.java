/*
 * Runs an onboarding sequence of document capture, optional chip reading, photo selfie and video
 * selfie. Capture SDK callbacks arrive on this instance, and server results come back through the
 * on... methods. Each upload or server step is a coroutine object launched on the shared
 * ErrorFormatter.scope, so the calls here return before that work finishes. Progress lives in
 * static fields: the integer state decides which callbacks act, and the captured byte arrays wait
 * there until the step that uploads them runs. instance and appContext must be set before any
 * capture starts, and server errors end in showError, which posts an OnBoardingError to the
 * onboarding flow.
 */
package unnamed;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.talbetro.vddocumentcapture.VDDocumentCapture;
import com.talbetro.vddocumentcapture.other.VDDocument;
import com.talbetro.vddocumentcapture.other.VDEnums;
import com.talbetro.vddocumentcapture.other.VDGroup;
import com.talbetro.vdphotoselfiecapture.VDPhotoSelfieCapture;
import com.talbetro.vdvideoselfiecapture.VDVideoSelfieCapture;
import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import androidx.exifinterface.media.ExifInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingController implements ResultDelegate, VDDocumentCapture.IVDDocumentCapture, VDPhotoSelfieCapture.IVDPhotoSelfieCapture, VDVideoSelfieCapture.IVDVideoSelfieCapture, CaptureCallbacks {

    /**
     * Bound to the main looper, so work posted from onUserValidated runs on the main thread
     * whichever thread delivered the result.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static final String tag = OnboardingController.class.getSimpleName();
    public static String userPrefix = "";
    /**
     * Brand and model joined by a dash; with userPrefix in front it becomes the "userid" property
     * for both the photo and the video selfie SDKs.
     */
    public static final String deviceName = Build.BRAND + "-" + Build.MODEL;
    public static StatsService captureSession;

    /**
     * Set on every startSelfieCapture call and null when no challenge ran. While it is non-null,
     * the face callback also stores the face as selfieFace, and uploadVideoChallenge requires it,
     * throwing before launch if it is null.
     */
    public static String challengeToken = null;

    /**
     * Set by uploadDocument and given its final ID in onDocumentIdObtained. getDocumentStep,
     * uploadVideoSelfie and VDDocumentCaptureFinished dereference it without a check, while
     * isNfcAvailable treats null as no chip reading.
     */
    public static VDDocument currentDocument;
    // 1: document capture, 2: document captured, 3: chip reading, 5: waiting for selfie,
    // 6: uploading selfie, 7: video capture, 8: uploading video selfie, 9: finished without chip
    public static int state = 1;
    /**
     * Starts empty rather than null, so a length of 0 is the "no selfie yet" test in
     * VDPhotoSelfieFinished and advanceFromCaptureState.
     */
    public static byte[] selfiePhoto = {};
    /**
     * Filled together with videoBytes by the stream challenge-video callback; uploadVideoChallenge
     * is chosen over uploadSelfie only when both are non-null.
     */
    public static byte[] webVttBytes = null;
    /**
     * When non-null it is sent as the first image of uploadSelfie, with selfiePhoto second, and
     * finishSession uses it as the summary image in either live mode.
     */
    public static byte[] selfieFace = null;
    public static byte[] videoBytes = null;
    /**
     * Empty until VDVideoSelfieCaptured runs; VDVideoSelfieFinished reopens video capture while it
     * is still empty.
     */
    public static byte[] challengeVideo = {};

    /**
     * While true, each ...Finished callback reports failure instead of advancing;
     * onDocumentIdObtained and onProcessCancelled show the document error once and reset it to
     * false.
     */
    public boolean cancelled;

    /**
     * Each document capture made in state 1 is appended here. Only the first entry is uploaded,
     * either directly when it is the sole capture or later with a newer capture's candidate list.
     */
    public static ArrayList<CaptureResult> captures = new ArrayList<>();

    /**
     * showError resets it to false.
     */
    public static boolean processing = false;

    /**
     * uploadDocument calls size() on it, so it must be assigned before the first document capture
     * is uploaded.
     */
    public static List<String> availableTypes;

    static {
        Collections.unmodifiableList(new ArrayList<String>(
                Arrays.asList("AR_IDCard_2009", "AR_IDCard_2012")));

        Collections.unmodifiableList(new ArrayList<String>(
                Arrays.asList("CO_IDCard_2000", "CO_IDCard_2020", "CO_ResidencePermit_2016")));
    }

    /**
     * uploadVideoSelfie passes the upload a flag saying whether the current document ID is in this
     * list.
     */
    public static final List<String> mxDocumentIds = Collections.unmodifiableList(new ArrayList<String>(
            Arrays.asList("MX_IDCard_2008", "MX_IDCard_2014", "MX_IDCard_2019")));

    /**
     * In uploadDocument, a single available type that is not in this list makes otherDocumentId
     * the uploaded type.
     */
    public static final List<String> xxDocumentIds = Collections.unmodifiableList(new ArrayList<String>(
            Arrays.asList("XX_Passport_YYYY", "XX", "XX_XX_XXXX")));

    static {
        Collections.unmodifiableList(new ArrayList<String>(Arrays.asList(
                "DNI30", "ES_IDCard_2015", "ES_ResidencePermit_2020", "ES_ResidencePermit_2011", "ES_IDCard_2021", "Passport", "XX_Passport_YYYY")));
    }

    /**
     * Passed as the listener to the photo and video selfie SDKs, so it must hold the live
     * controller before either one starts.
     */
    public static OnboardingController instance = null;

    /**
     * Used as the uploaded document type in two cases of uploadDocument; a null value there makes
     * the not-null check throw before the upload launches.
     */
    public static String otherDocumentId;

    /**
     * Needed for the NFC adapter lookup, both SDK starts and every string resource in showError,
     * so it must be set first.
     */
    public static Context appContext = null;

    /** The user's stored preferences (set by the loading screen). */
    public static IUserPreferencesDataStore userPreferencesDataStore;

    /**
     * VDDocumentCaptureFinished reads it to choose between posting its deferred runnable straight
     * to the main handler and starting a thread that dispatches it.
     */
    public static volatile boolean started = false;

    /**
     * Picks the images from what the selfie callbacks stored. With a face crop, the crop goes
     * first and the full selfie second; without one, the selfie is sent alone.
     */
    public static void uploadSelfie() {
        Logger2.info(tag, "Uploading selfie");
        if(selfieFace != null) {
            CoroutineScope scope = ErrorFormatter.scope;
            UploadCoroutine p = new UploadCoroutine(selfieFace, selfiePhoto, true, null);
            CollectionUtils2.launch(ErrorFormatter.scope, null, 0, p, 3);
        } else {
            CoroutineScope scope = ErrorFormatter.scope;
            Intrinsics.checkNotNullParameter(selfiePhoto, "image");
            UploadCoroutine p = new UploadCoroutine(selfiePhoto, null, true, null);
            CollectionUtils2.launch(ErrorFormatter.scope, null, 0, p, 3);
        }
        // Set right after launching and before the upload finishes, so a later selfie callback,
        // which uploads only in state 5, cannot start a second upload.
        state = 6;
    }

    /**
     * Requires currentDocument. It sends challengeVideo with the mxDocumentIds flag and moves to
     * state 8 once the upload is launched.
     */
    public static void uploadVideoSelfie() {
        String currentDocument_id = currentDocument.getID();
        boolean hasCedula = mxDocumentIds.contains(currentDocument_id);
        CoroutineScope scope = ErrorFormatter.scope;
        Intrinsics.checkNotNullParameter(challengeVideo, "video");
        CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new VideoSelfieUploadCoroutine(challengeVideo, hasCedula, null), 3);
        state = 8;
    }

    /**
     * True only when a document is selected, the nfcEnabled flag is on and Android reports a
     * default NFC adapter, which it does not do on devices without NFC hardware.
     */
    public static boolean isNfcAvailable() {
        return currentDocument != null && Flags.nfcEnabled && NfcAdapter.getDefaultAdapter(appContext) != null;
    }

    /**
     * Maps the current document to a code from 1 to 6. The enum is tested first and then the ID,
     * case-insensitively, and the first match wins. A VD_PASSPORT document returns 5 whatever its
     * ID, an ID of "es_idcard_2021" with no matching enum returns 2, and anything unmatched
     * returns 6.
     */
    public static int getDocumentStep() {
        VDEnums.VDDocumentType vdDocumentType = currentDocument.getDocumentEnum();
        String id = currentDocument.getID();
        if (vdDocumentType == VDEnums.VDDocumentType.VD_PASSPORT || id.equalsIgnoreCase("XX_Passport_YYYY")) {
            return 5;
        } else if (vdDocumentType == VDEnums.VDDocumentType.VD_SPAIN_DNI_30 || id.equalsIgnoreCase("ES_IDCard_2015")) {
            return 1;
        } else if (vdDocumentType == VDEnums.VDDocumentType.VD_SPAIN_NIE_2011 || id.equalsIgnoreCase("ES_ResidencePermit_2011")) {
            return 3;
        } else if (id.equalsIgnoreCase("ES_ResidencePermit_2020")) {
            return 4;
        } else if (id.equalsIgnoreCase("ES_IDCard_2021")) {
            return 2;
        } else {
            return 6;
        }
    }

    /**
     * With live detection on, a challenge coroutine runs first. Otherwise the photo capture opens
     * at once with a null token, so challengeToken is cleared and the plain face callback does not
     * keep a face crop.
     */
    public static void startSelfieFlow() {
        if (Flags.liveDetection) {
            CoroutineScope scope = ErrorFormatter.scope;
            SelfieChallengeCoroutine zo = new SelfieChallengeCoroutine(2, null);
            CollectionUtils2.launch(ErrorFormatter.scope, null, 0, zo, 3);
        } else {
            startSelfieCapture(null);
        }
    }

    /**
     * Each ...Finished callback comes here on failure or cancellation, and so does
     * startVideoCapture when opening the SDK throws.
     */
    public static void reportFailure() {
        CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new ReportCoroutine(2, null), 3);
    }

    /**
     * The token is stored before the started check, so it is updated even when the SDK is already
     * running and nothing new opens.
     */
    public static void startSelfieCapture(String token) {
        challengeToken = token;

        if (!VDPhotoSelfieCapture.isStarted()) {
            HashMap selfieProperties = new HashMap<>();
            // Either live flag asks the SDK for a live photo.
            if (Flags.liveSelfie || Flags.liveDetection) {
                selfieProperties.put("livephoto", "YES");
            }
            selfieProperties.put("showtutorial", "YES");
            selfieProperties.put("smartselfie", Flags.smartSelfie);
            selfieProperties.put("infoalertshow", "NO");
            selfieProperties.put("firebase", Flags.firebaseEnabled);
            selfieProperties.put("applicationid", Flags.applicationId);
            selfieProperties.put("projectid", Flags.projectId);
            selfieProperties.put("storagebucket", Flags.storageBucket);
            selfieProperties.put("userid", userPrefix + deviceName);
            selfieProperties.put("closebutton", "YES");
            selfieProperties.put("showselfie", "NO");
            // Logs only whether a token exists, not its value; a null token is still put into the
            // properties.
            Logger2.infoFormat("JWS_TOKEN: We have token: %s", String.valueOf(token != null));
            selfieProperties.put("jwstoken", token);

            // Selfie capture colors
            // Screen's background color
            selfieProperties.put("backgroundcolor", "#80000D44");

            // Continue button's background color
            selfieProperties.put("continuebuttonbackgroundcolor", "#000D44");

            // Selfie's alive arrows color
            selfieProperties.put("selfiealivearrowcolor", "#000D44");

            // Face detected not centered color
            selfieProperties.put("facedetectednotcenteredcolor", "#EB8D00");

            // Face detected OK color
            selfieProperties.put("facedetectedokcolor", "#53A335");

            // Popup's background color
            selfieProperties.put("popupvalidationbackgroundcolor", "#000D44");

            // Popup's text color
            selfieProperties.put("informativetextcolor", "#000D44");

            // Not good inclination error alert's title color
            selfieProperties.put("selfiengaserroralerttitlecolor", "#000D44");

            // Not good inclination error alert's repeat button's background color
            selfieProperties.put("repeatbuttonbackgroundcolor", "#FFFFFF");

            // Not good inclination error alert's repeat button's text color
            selfieProperties.put("repeatbuttontextcolor", "#000D44");

            // Check icon's circle color
            selfieProperties.put("tickcirclecolor", "#DCEFD4");

            // Check icon's color
            selfieProperties.put("tickcolor", "#53A335");

            // Selfie's tutorial background color
            selfieProperties.put("selfietutorialbackgroundcolor", "#FFFFFF");

            // Selfie's tutorial description text color
            selfieProperties.put("selfietutorialdescriptioncolor", "#000D44");

            // Selfie's tutorial step next button text color
            selfieProperties.put("selfietutorialstepbuttonnexttextcolor", "#000D44");

            // Selfie's tutorial current step point color
            selfieProperties.put("selfietutorialcurrentpointcolor", "#000D44");

            // Selfie's tutorial step previous button text color
            selfieProperties.put("selfietutorialstepbuttonprevioustextcolor", "#000D44");

            // Selfie's tutorial continue button first gradient color
            selfieProperties.put("selfietutorialcontinuebuttonfirstgradientcolor", "#000D44");

            // Selfie's tutorial continue button second gradient color
            selfieProperties.put("selfietutorialcontinuebuttonsecondgradientcolor", "#000D44");

            // Selfie's tutorial titles color
            selfieProperties.put("selfietutorialsteptitlecolor", "#000D44");

            // Orientation's background color
            selfieProperties.put("orientationbackgroundcolor", "#80000D44");

            // Check selfie view's background color
            selfieProperties.put("checkselfiebackgroundcolor", "#FFFFFF");

            // Check selfie view's text color
            selfieProperties.put("checkselfietextcolor", "#000D44");

            selfieProperties.put("veridaslogoshow", "NO");

            Logger2.info(tag, "Opening selfie in state: " + State.description(state));

            System.out.println("Validas>>VDPhotoselfieCapture version: " + VDPhotoSelfieCapture.getVersion());
            // instance must be non-null here because it is the listener handed to the photo selfie
            // SDK.
            VDPhotoSelfieCapture.start(instance, appContext, selfieProperties);
        }
    }

    /**
     * Opens video capture only if it is not already running. currentDocument is dereferenced
     * inside the try, so a missing document or any exception from the SDK calls ends in
     * reportFailure rather than a crash.
     */
    public static void startVideoCapture() {
        if (!VDVideoSelfieCapture.isStarted()) {
            try {
                Logger2.info(tag, "Opening video in state: " + State.description(state));
                Logger2.info(tag, "Document: " + currentDocument.toString());
                Logger2.info(tag, "Document type: " + currentDocument.getID());

                System.out.println("Validas>>set document video: " + currentDocument.getName());
                System.out.println("Validas>>VDVideoSelfieCapture version: " + VDVideoSelfieCapture.getVersion());

                HashMap videoProperties = new HashMap<>();
                videoProperties.put("firebase", Flags.firebaseEnabled);
                videoProperties.put("applicationid", Flags.applicationId);
                videoProperties.put("projectid", Flags.projectId);
                videoProperties.put("storagebucket", Flags.storageBucket);
                videoProperties.put("userid", userPrefix + deviceName);
                videoProperties.put("showtutorial","YES");
                videoProperties.put("tutorialgifpath","video_tutorial.gif");
                videoProperties.put("tutorialalternativepath","video_tutorial.gif");
                videoProperties.put("closebutton", "YES");

                // Adds the theme keys to this same map in place; none of them repeats a key set
                // above.
                applyColorTheme(videoProperties);

                // The document type is given to the SDK before start, using the ID that
                // uploadDocument or onDocumentIdObtained left on currentDocument.
                VDVideoSelfieCapture.setDocumentType(currentDocument.getID(), appContext);
                VDVideoSelfieCapture.start(instance, appContext, videoProperties);
            } catch (Exception e) {
                reportFailure();
            }
        }
    }

    /**
     * Changes the caller's map and returns nothing; the map is raw, so any key and value types are
     * accepted.
     */
    public static void applyColorTheme(HashMap videoProperties) {

        // Cambiando los colores del theme desde el SDK
        // Check icon's inner circle color
        videoProperties.put("tickcirclecolor","#DCEFD4");

        // Check icon's color
        videoProperties.put("tickcolor","#53A335");

        // Face mobile oval color
        videoProperties.put("facemobileovalcolor","#DCEFD4");

        // Document mobile oval color (must be common with the face mobile oval color)
        videoProperties.put("documentmobileovalcolor","#DCEFD4");

        // Video recording label background color
        videoProperties.put("videoinformativelabelbackgroundcolor","#30000D44");

        // Video recording border color
        videoProperties.put("videoinformativelabelbordercolor","#30000D44");

        // Document text background color
        videoProperties.put("documentlabeltextbackgroundcolor","#30000D44");

        // Tutorial background color
        videoProperties.put("tutorialbackgroundcolor","#FFFFFF");

        // Tutorial title and text colors
        videoProperties.put("tutorialtitlecolor","#000D44");

        videoProperties.put("tutorialtextcolor","#000D44");

        // Tutorial button's background color
        videoProperties.put("tutorialcontinuebuttoncolor","#000D44");

        // Tutorial button's text color
        videoProperties.put("tutorialcontinuebuttontextcolor","#FFFFFF");

        // Video flashing lights color
        videoProperties.put("videoflashingcolor","#B0FFFFFF");

    }

    /**
     * Left empty, so this SDK notification has no effect on the flow.
     */
    @Override
    public final void VDTimeWithoutPhotoTaken(int i, VDEnums.VDCaptureType vdCaptureType) {
    }

    /**
     * Logs the image's EXIF UserComment, logging read failures and going on with null, then acts
     * only in state 1. Each capture is stored. If a candidate's ID is in SupportedDocuments.ids, a
     * capture whose type is not in flashCaptureTypes uploads the first stored image with this
     * capture's candidates, while a flash-list type uploads nothing; either way the loop stops at
     * that first supported candidate. With no supported candidate, only the very first capture is
     * uploaded.
     */
    @Override
    public final void VDDocumentCaptured(byte[] documentImage, VDEnums.VDCaptureType captureType, List<VDDocument> documentsMobileoutput) {
        StringBuilder builder = new StringBuilder("VDDocumentCutCaptured Exif: ");
        Intrinsics.checkNotNullParameter(documentImage, "byteArray");
        ByteArrayInputStream stream = new ByteArrayInputStream(documentImage);
        String userComment;
        try {
            userComment = new ExifInterface(stream).getAttribute("UserComment");
        } catch (Exception e) {
            Logger2.exception(ImageMetadataEmbedder.TAG, e);
            userComment = null;
        }
        Logger2.info(tag, builder.append(userComment).toString());
        if (state == 1) {

            CaptureResult result = new CaptureResult();

            result.imageBytes = documentImage;
            result.captureType = captureType;
            result.possibleDocuments = documentsMobileoutput;

            captures.add(result);

            for (VDDocument doc : (List<VDDocument>) result.possibleDocuments) {
                if (SupportedDocuments.ids.contains(doc.getID())) {
                    if (!flashCaptureTypes.contains(result.captureType)) {
                        // Example: an obverse flash capture with a supported candidate is stored
                        // but not uploaded. A later capture of another type with a supported
                        // candidate then uploads that obverse image, stored at index 0, with the
                        // later capture's candidate list.
                        result = captures.get(0);
                        result.possibleDocuments = documentsMobileoutput;
                        uploadDocument(result);
                    }

                    // Returning here also skips the size check below, so a first capture of a
                    // flash-list type with a supported candidate is not uploaded.
                    return;
                }
            }

            // Later captures with no supported candidate are kept but not uploaded.
            if (captures.size() == 1) {
                uploadDocument(result);
            }
        }
    }

    /**
     * A capture of one of these three types with a supported candidate has its upload deferred in
     * VDDocumentCaptured.
     */
    public static final List<VDEnums.VDCaptureType> flashCaptureTypes = Collections.unmodifiableList(new ArrayList<>(
            Arrays.asList(VDEnums.VDCaptureType.VD_OBVERSE_WITH_FLASH, VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH, VDEnums.VDCaptureType.VD_OBVERSE_PASSPORT_WITHOUT_FLASH)));

    /**
     * Needs at least one candidate, since get(0) on an empty list throws. The first candidate
     * becomes currentDocument and its ID the uploaded type, with two exceptions. If availableTypes
     * has exactly one entry outside xxDocumentIds, otherDocumentId is sent and the candidate is
     * kept. If there are several candidates, otherDocumentId is sent and currentDocument is
     * replaced by a generic "Other" document. For example, availableTypes ["MX_IDCard_2019"] takes
     * the first case even with one candidate, and ["XX"] with two candidates takes the second.
     */
    public static void uploadDocument(CaptureResult result) {

        String s = "Uploading document: " + result.toString();
        Logger2.info(tag, s);

        String documentType = (currentDocument = (VDDocument) result.possibleDocuments.get(0)).getID();

        if (availableTypes.size() == 1 && !xxDocumentIds.contains(availableTypes.get(0))) {
            documentType = otherDocumentId;
        } else if (result.possibleDocuments.size() > 1) {
            documentType = otherDocumentId;
            // Read before the replacement so the new generic document keeps the first candidate's
            // hasReverse value.
            Boolean hasReverse = currentDocument.hasReverse();
            currentDocument = new VDDocument();
            currentDocument.setDocumentEnum(VDEnums.VDDocumentType.VD_XX_XX_XXXX);
            currentDocument.setName("Other");
            currentDocument.setDocumentType(VDEnums.VDDocumentTypeTravel.TD1);
            currentDocument.setGroup(VDGroup.VDGroupFromIsoCode("Not groupable document"));
            currentDocument.setReverse(hasReverse);
        }

        Logger2.info(tag, "Uploading document type: " + documentType);
        // The side passed to the upload follows the capture type: a type in
        // ReverseCaptureTypes.types selects PlaybackDirection.REVERSE, and anything else selects
        // ObverseSide.INSTANCE.
        ByteArrayProvider backend = ReverseCaptureTypes.types.contains(result.captureType) ? PlaybackDirection.REVERSE : ObverseSide.INSTANCE;
        ImageTransform t = ImageTransform.DEFAULT;
        // Computed after currentDocument was reassigned above, so it reflects the document being
        // uploaded.
        boolean nfc = isNfcAvailable();
        CoroutineScope scope = ErrorFormatter.scope;
        byte[] image = result.imageBytes;
        // Throws before launching when the image or the chosen type, which may be otherDocumentId,
        // is null.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new DocumentUploadCoroutine(image, documentType, backend, t, nfc, null), 3);
    }

    /**
     * Left empty: only the byte-array overload of VDDocumentCaptured stores and uploads captures.
     */
    @Override
    public final void VDDocumentCaptured(ByteArrayInputStream byteArrayInputStream, VDEnums.VDCaptureType vdCaptureType, List<VDEnums.VDDocumentType> list) {

    }

    /**
     * Both VDDocumentCutCaptured callbacks are left empty, so uploads use the images from
     * VDDocumentCaptured.
     */
    @Override
    public final void VDDocumentCutCaptured(byte[] documentImage, VDEnums.VDCaptureType captureType, List<VDDocument> list) {

    }

    @Override
    public final void VDDocumentCutCaptured(ByteArrayInputStream byteArrayInputStream, VDEnums.VDCaptureType vdCaptureType, List<VDEnums.VDDocumentType> list) {

    }

    /**
     * On success without cancellation the state becomes 2. A generic "XX" document with reverse
     * capture or NFC enabled hands off to a deferred runnable on the main handler. Otherwise,
     * without NFC, the flow goes to the selfie when fallback is enabled or finishes. When NFC is
     * available for any other document, nothing starts here and state 2 waits for
     * advanceFromCaptureState.
     */
    @Override
    public final void VDDocumentCaptureFinished(boolean success) {

        System.out.println("Validas: VDDocumentCaptureFinished: " + success);

        if (success && !cancelled) {
            state = 2;

            // currentDocument must be set here because it is dereferenced without a check.
            if (currentDocument.getID().equals("XX") && (Flags.reverseCapture || Flags.nfcEnabled)) {
                DeferredRunnable run = new DeferredRunnable(26, this);
                Handler m = new Handler(Looper.getMainLooper());
                // When started is set, the runnable is posted straight to the main handler;
                // otherwise a new thread runs DispatchRunnable2 with the handler and the runnable.
                if (started) {
                    m.post(run);
                } else {
                    new Thread(new DispatchRunnable2(m, 21, run)).start();
                }
            } else if (!isNfcAvailable()) {
                if (Flags.fallbackEnabled) {
                    startSelfieFlow();
                } else {
                    finishSession();
                }
            }
        } else {
            reportFailure();
        }
    }

    /**
     * A successful finish with a stored selfie goes on to video capture when reverseCapture is on,
     * and otherwise finishes. A finish with no selfie bytes restarts the selfie flow instead of
     * ending without a photo.
     */
    @Override
    public final void VDPhotoSelfieFinished(boolean success) {
        if (success && !cancelled) {
            if (selfiePhoto.length != 0) {
                if (Flags.reverseCapture) {
                    startVideoCapture();
                } else {
                    finishSession();
                }
            } else {
                startSelfieFlow();
            }
        } else {
            reportFailure();
        }
    }

    /**
     * A successful finish with no video recorded reopens video capture; with a video, the session
     * finishes.
     */
    @Override
    public final void VDVideoSelfieFinished(boolean success) {
        if (!cancelled && success) {
            if (challengeVideo.length != 0) {
                finishSession();
            } else {
                startVideoCapture();
            }
        } else {
            reportFailure();
        }
    }

    /**
     * Reads the whole second stream into an array sized by available(), which for a
     * ByteArrayInputStream is the remaining byte count; the first stream is not read. The result
     * becomes selfiePhoto, and also selfieFace when a challenge token exists.
     */
    @Override
    public final void VDPhotoSelfieAndFaceCaptured(ByteArrayInputStream byteArrayInputStream, ByteArrayInputStream byteArrayInputStream1) {
        Logger2.info(tag, "VDPhotoSelfieAndFaceCaptured in state: " + State.description(state));

        byte[] result = new byte[byteArrayInputStream1.available()];
        try {
            byteArrayInputStream1.read(result);
        } catch (IOException e) {
            Logger2.error(tag, e.getMessage());
        }

        selfiePhoto = result;
        if (challengeToken != null) {
            selfieFace = result;
        }

        // Uploads only in state 5, which is set when capture finished before the selfie arrived.
        // If state is still 2, and NFC is unavailable with fallback on, advanceFromCaptureState
        // uploads later because selfiePhoto is no longer empty. So whichever of the two arrives
        // second starts the upload.
        if (state == 5) {
            // The challenge-video callback must already have run for the video path; if the face
            // arrives first, the plain selfie upload is chosen.
            if (videoBytes == null || webVttBytes == null) {
                uploadSelfie();
            } else {
                uploadVideoChallenge();
            }
        }
    }

    /**
     * Stores the video bytes and the string's bytes, in the platform default charset, without
     * uploading. The later face callback in state 5, or advanceFromCaptureState, chooses
     * uploadVideoChallenge once both are set.
     */
    @Override
    public final void VDPhotoSelfieAndChallengeVideoCaptured(ByteArrayInputStream byteArrayInputStream, String s) {
        Logger2.info(tag, "VDPhotoSelfieAndChallengeVideoCaptured in state: " + State.description(state));

        byte[] result = new byte[byteArrayInputStream.available()];
        try {
            byteArrayInputStream.read(result);
        } catch (IOException e) {
            Logger2.error(tag, e.getMessage());
        }

        videoBytes = result;
        webVttBytes = s.getBytes();
    }

    /**
     * The token, video, string bytes and selfie must all be non-null, or the checks throw before
     * anything launches; state moves to 6 as soon as the upload is launched.
     */
    public static void uploadVideoChallenge() {
        Logger2.info(tag, "Uploading video challenge");
        String str = challengeToken;
        byte[] video = videoBytes;
        CoroutineScope scope = ErrorFormatter.scope;
        Intrinsics.checkNotNullParameter(str, "challengeToken");
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(webVttBytes, "webVtt");
        Intrinsics.checkNotNullParameter(selfiePhoto, "photoSelfie");
        CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new VideoUploadCoroutine(str, video, webVttBytes, selfiePhoto, null), 3);
        state = 6;
    }

    /**
     * Only stores the second stream as selfieFace. It touches neither selfiePhoto nor state, so
     * uploads still depend on VDPhotoSelfieAndFaceCaptured filling selfiePhoto.
     */
    @Override
    public final void VDPhotoSelfieAndFaceCapturedWithLiveDetection(ByteArrayInputStream byteArrayInputStream, ByteArrayInputStream byteArrayInputStream1) {
        Logger2.info(tag, "VDPhotoSelfieAndFaceCaptured in state: " + State.description(state));

        byte[] result = new byte[byteArrayInputStream1.available()];
        try {
            byteArrayInputStream1.read(result);
        } catch (IOException e) {
            Logger2.error(tag, e.getMessage());
        }
        selfieFace = result;
    }

    /**
     * The video is always stored but is uploaded from here only in state 7; in other states it
     * stays for the finish callback's emptiness check.
     */
    @Override
    public final void VDVideoSelfieCaptured(byte[] videoOut) {
        Logger2.info(tag, "VDVideoSelfieCapture in state: " + State.description(state));

        challengeVideo = videoOut;

        if (state == 7) {
            uploadVideoSelfie();
        }
    }

    /**
     * The byte-array forms of the selfie callbacks are left empty; only the stream forms store
     * data.
     */
    @Override
    public final void VDPhotoSelfieAndFaceCaptured(byte[] byteArrayInputStream, byte[] byteArrayInputStream1) {

    }

    @Override
    public final void VDPhotoSelfieAndFaceCapturedWithLiveDetection(byte[] byteArrayInputStream, byte[] byteArrayInputStream1) {

    }

    @Override
    public final void VDPhotoSelfieAndChallengeVideoCaptured(byte[] byteArrayInputStream, String s) {

    }

    /**
     * Relaunches the same challenge coroutine that startSelfieFlow launches in live detection
     * mode, so the challenge is tried again.
     */
    @Override
    public final void VDPhotoSelfieChallengeFinishedWithError() {
        CoroutineScope scope = ErrorFormatter.scope;
        SelfieChallengeCoroutine zo = new SelfieChallengeCoroutine(2, null);
        CollectionUtils2.launch(ErrorFormatter.scope, null, 0, zo, 3);
    }

    /**
     * Acts only in state 2. With NFC available it launches the advance coroutine and moves to
     * state 3. With fallback on, it uploads a selfie that was already captured or, if there is
     * none, sets state 5 so the face callback uploads when it arrives. Otherwise it ends through
     * finishWithFallback.
     */
    public static void advanceFromCaptureState(OnboardingController controller) {
        if (state == 2) {
            if (isNfcAvailable()) {
                CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new AdvanceCoroutine(2, null), 3);

                state = 3;
            } else if (Flags.fallbackEnabled) {
                if (selfiePhoto.length != 0) {
                    if (videoBytes == null || webVttBytes == null) {
                        uploadSelfie();
                    } else {
                        uploadVideoChallenge();
                    }
                } else {
                    state = 5;
                }
            } else {
                finishWithFallback();
            }
        }
    }

    /**
     * State 9 is set before launching, so none of the state-gated callbacks acts afterwards.
     */
    public static void finishWithFallback() {
        state = 9;
        CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new FallbackCoroutine(2, null), 3);
    }

    /**
     * Picks the summary image: selfiePhoto when neither live flag is on, otherwise selfieFace. A
     * null selfieFace makes the not-null check throw; the catch only prints a message, so
     * summaryImage keeps its earlier value.
     */
    public static void finishSession() {
        Logger2.info(tag, "Sdkfinished");

        try {
            if (!Flags.liveSelfie && !Flags.liveDetection) {
                byte[] resultado = selfiePhoto;
                Intrinsics.checkNotNullParameter(resultado, "<set-?>");
                SummaryTableActivity.summaryImage = resultado;
            } else {
                byte[] resultado = selfieFace;
                Intrinsics.checkNotNullParameter(resultado, "<set-?>");
                SummaryTableActivity.summaryImage = resultado;
            }
        } catch (Throwable throwable) {
            System.out.println("Error creating summary table");
        }
    }

    /**
     * The error is only logged; the timestamp coroutine launches whether or not an error is
     * present.
     */
    public final void onSessionTimestamped(ApiErrorInfo error) {
        Logger2.info(tag, "Session timestamped");
        if (error != null) {
            String msg = error.message;
            Logger2.info(tag, "Error timestamping session: " + msg);
        }
        CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new TimestampCoroutine(null, null), 3);
    }


    /**
     * A null result means success and launches the next step; any error goes to showError with the
     * repeat-process message.
     */
    public final void onStartResult(ApiErrorInfo result) {
        if (result != null) {
            showError(result, appContext.getString(R.string.error_happened_repeat_process));
        } else {
            CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new StartResultCoroutine(2, null), 3);
        }
    }

    /**
     * On success the list goes to AvailableTypesCoroutine and the method returns; on error it
     * shows the repeat-process message and logs the error.
     */
    public final void onAvailableTypesObtained(List result, ApiErrorInfo error) {
        if (error == null) {
            Logger3 logger = LoggerHolder.logger;
            CollectionUtils2.launch(ErrorFormatter.scope, null, 0, new AvailableTypesCoroutine(result, null), 3);
            return;
        }
        showError(error, appContext.getString(R.string.error_happened_repeat_process));
        String s = "availableTypesObtained with error " + error.toString();
        Logger2.error(tag, s);
    }

    /**
     * A request error or a null ID shows the document error when cancelled was set, clearing it,
     * and otherwise the repeat-process message. On success the returned ID replaces
     * currentDocument's ID. Then, as in VDDocumentCaptureFinished, without NFC the flow goes to
     * the selfie when fallback is on or to finishSession; with NFC nothing starts here.
     */
    public final void onDocumentIdObtained(ApiErrorInfo requestError, String idDocOutput) {
        if (requestError != null || idDocOutput == null) {
            if (cancelled) {
                showError(null, appContext.getString(R.string.document_error));
                cancelled = false;
            } else {
                showError(requestError, appContext.getString(R.string.error_happened_repeat_process));
            }
            return;
        }
        currentDocument.setID(idDocOutput);

        if (!isNfcAvailable()) {
            if (Flags.fallbackEnabled) {
                startSelfieFlow();
            } else {
                finishSession();
            }
        }
    }

    /**
     * A pending cancelled flag shows the document error and is cleared; otherwise the cancel
     * message is shown with the request error.
     */
    public final void onProcessCancelled(ApiErrorInfo requestError) {
        Logger2.info(tag, "Process cancelled");

        if (cancelled) {
            showError(null, appContext.getString(R.string.document_error));
            cancelled = false;
        } else {
            showError(requestError, appContext.getString(R.string.cancel_onboarding));
        }
    }

    /**
     * Hands the result to AuthResultHandler through the main-thread handler instead of handling it
     * on the calling thread.
     */
    public final void onUserValidated(ApiErrorInfo requestError) {
        Logger2.info("", "userValidated method");
        handler.post(new AuthResultHandler(this, requestError, 0));
    }

    /**
     * A PDF without an error is stored and the score step starts. For the generic "XX_XX_XXXX"
     * document, an error still lets the flow continue with a null summary document; any other
     * error shows the repeat-process message.
     */
    public final void onSummaryTableReady(byte[] pdfData, ApiErrorInfo requestError) {
        if (requestError == null) {
            SummaryTableActivity.summaryDocument = pdfData;
            CoroutineScope scope = ErrorFormatter.scope;
            // The session's scores are read first (ScoresCoroutine -> NfcCallback kind 1), then its
            // field table (NodeSyncCoroutine -> NfcCallback kind 2), which then opens the summary.
            ScoresCoroutine xo = new ScoresCoroutine(2, null);
            CollectionUtils2.launch(ErrorFormatter.scope, null, 0, xo, 3);
        } else if (Objects.equals(currentDocument.getID(), "XX_XX_XXXX")) {
            SummaryTableActivity.summaryDocument = null;
            CoroutineScope scope = ErrorFormatter.scope;
            // The session's scores are read first (ScoresCoroutine -> NfcCallback kind 1), then its
            // field table (NodeSyncCoroutine -> NfcCallback kind 2), which then opens the summary.
            ScoresCoroutine xo = new ScoresCoroutine(2, null);
            CollectionUtils2.launch(ErrorFormatter.scope, null, 0, xo, 3);
        } else {
            showError(requestError, appContext.getString(R.string.error_happened_repeat_process));
        }
    }

    /**
     * Resets processing, then picks the message. The default is kept unless the error has a
     * message; code 400 gives the document error, and any other message not containing "null" is
     * formatted into error_onboarding. For example, code 500 with "timeout" shows error_onboarding
     * with "timeout", while "null body" keeps the default. A null error is posted with kind 0 and
     * code -1.
     */
    public static void showError(ApiErrorInfo error, String defaultString) {
        processing = false;
        if (error != null) {
            String message = error.message;

            if (message != null) {
                if (error.code == 400) {
                    defaultString = appContext.getString(R.string.document_error);
                } else if (!message.contains("null")) {
                    defaultString = appContext.getString(R.string.error_onboarding, message);
                }
            }
        }
        Logger3 logger = LoggerHolder.logger;
        ErrorReporter.report(defaultString);
        LoaderViewModel.getOnboardingFlow().postValue(new OnBoardingError(new ApiErrorInfo(error == null ? 0 : error.kind, error == null ? -1 : error.code, defaultString)));
    }
}
