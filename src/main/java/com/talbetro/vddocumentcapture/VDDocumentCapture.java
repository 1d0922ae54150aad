package com.talbetro.vddocumentcapture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Keep;

import com.talbetro.vddocumentcapture.activities.LandscapeDocumentCaptureTutorialActivity;
import com.talbetro.vddocumentcapture.activities.PortraitDocumentCaptureTutorialActivity;
import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration;
import com.talbetro.vddocumentcapture.other.VDDocument;
import com.talbetro.vddocumentcapture.other.VDEnums;
import com.talbetro.vddocumentcapture.other.VDGroup;
import com.zenratro.di.CommonLibraryDepInjector;
import com.zenratro.resource.LegacyIdUtil;
import com.zenratro.resource.database.IBlockingResourcesDatabase;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ConfigBundle;
import unnamed.ConfigException2;
import unnamed.ConfigFormatException;
import unnamed.ConfigTypeException;
import unnamed.Document;
import unnamed.DocumentCaptureActivity;
import unnamed.Logger2;
import unnamed.ReceiverCompat;
import unnamed.ScreenOrientation;
import unnamed.ServiceRegistry;
import unnamed.Strings;
import unnamed.Telemetry;
import unnamed.TelemetryConfig;
import unnamed.TelemetryEvent;
import unnamed.TelemetryService;
import unnamed.TutorialActivity;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class VDDocumentCapture {

    /**
     * This interface declares the callbacks that deliver image and information to the
     * integrator application.
     */
    @Keep
    public interface IVDDocumentCapture {

        /**
         * Called with the image and metadata of a full capture made by the user. When a cut capture is made,
         * this callback is not called.
         *
         * @param byteArrayInputStream InputStream with the binary data of the full capture image.
         * @param captureType          A {@link VDEnums.VDCaptureType} with the mode the user has chosen to take
         *                             the picture.
         * @param documentTypes        A list of the document types supported by the library to which the captured
         *                             image belongs.
         * @deprecated The list of {@link VDEnums.VDDocumentType} is deprecated,
         * use the callback using the list of {@link VDDocument} instead.
         */
        @Deprecated
        void VDDocumentCaptured(ByteArrayInputStream byteArrayInputStream, VDEnums.VDCaptureType captureType, List<VDEnums.VDDocumentType> documentTypes);

        /**
         * Called with the image and metadata of a full capture made by the user. When a cut capture is made,
         * this callback is not called.
         *
         * @param data          Byte array with the binary data of the full capture image.
         * @param type          A {@link VDEnums.VDCaptureType} with the mode the user has chosen to take
         *                      the picture.
         * @param documentTypes A list of the documents supported by the library to which the captured
         *                      image belongs.
         */
        void VDDocumentCaptured(byte[] data, VDEnums.VDCaptureType type, List<VDDocument> documentTypes);

        /**
         * Called with the image and metadata of a cut capture made by the user. When a full capture is made, this
         * callback is not called.
         *
         * @param byteArrayInputStream InputStream with the binary data of the cut capture image.
         * @param captureType          A {@link VDEnums.VDCaptureType} with the mode the user has chosen to take
         *                             the picture.
         * @param documentTypes        A list of the document types supported by the library to which the captured
         *                             image belongs.
         * @deprecated The list of {@link VDEnums.VDDocumentType} is deprecated,
         * use the callback using the list of {@link VDDocument} instead.
         */
        @Deprecated
        void VDDocumentCutCaptured(ByteArrayInputStream byteArrayInputStream, VDEnums.VDCaptureType captureType, List<VDEnums.VDDocumentType> documentTypes);

        /**
         * Called with the image and metadata of a cut capture made by the user. When a full capture is made, this
         * callback is not called.
         *
         * @param data          Byte array with the binary data of the cut capture image.
         * @param type          A {@link VDEnums.VDCaptureType} with the mode the user has chosen to take
         *                      the picture.
         * @param documentTypes A list of the documents supported by the library to which the captured
         *                      image belongs.
         */
        @Deprecated
        void VDDocumentCutCaptured(byte[] data, VDEnums.VDCaptureType type, List<VDDocument> documentTypes);

        /**
         * Called when the user has taken too much time without taking a picture.
         *
         * @param seconds     A integer with the amount of seconds elapsed without a capture.
         * @param captureType A {@link VDEnums.VDCaptureType} with the mode the user has chosen to take
         *                    the picture.
         */
        void VDTimeWithoutPhotoTaken(int seconds, VDEnums.VDCaptureType captureType);

        /**
         * Called when the document capture is finished.
         *
         * @param success Boolean indicating if the sdk finished successfully
         */
        void VDDocumentCaptureFinished(boolean success);
    }

    /**
     * String that defines if the captureSDK must be stopped by the launcher
     */
    public static final String FORCE_STOP = "com.zenratro.documentCapture.stopSdk";

    private static final List<String> RECEIVER_LIST = Arrays.asList("com.zenratro.documentCapture.documentClassificationActivity.finishSdk",
            "com.zenratro.documentCapture.documentTutorialFragment.tutorialFinished", "com.zenratro.documentCapture.documentClassificationActivity.timeWithoutCapture",
            "com.zenratro.documentCapture.documentClassificationActivity.imageCapture");

    private static final String TAG = "VDDocumentCapture";

    private static IVDDocumentCapture mDelegate = null;

    private static List<String> mDocuments;

    private static final AtomicBoolean started = new AtomicBoolean(false);

    private static BroadcastReceiver mReceiver = null;

    @Deprecated
    public static void start(IVDDocumentCapture delegate, final Context context,
                             final List<VDEnums.VDDocumentType> type) {
        try {
            CommonLibraryDepInjector.init(context);
        } catch (IllegalArgumentException e) {
            Logger2.error(TAG, e);
        }

        List<String> listIds = parseEnumToIDlist(context, type);
        startWithDocumentIDs(delegate, context, listIds, null);
    }

    @Deprecated
    public static void start(IVDDocumentCapture delegate, final Context context,
                             final List<VDEnums.VDDocumentType> type, Map<String, String> overrideConfig) {
        try {
            CommonLibraryDepInjector.init(context);
        } catch (IllegalArgumentException e) {
            Logger2.error(TAG, e);
        }

        List<String> listIds = parseEnumToIDlist(context, type);
        startWithDocumentIDs(delegate, context, listIds, overrideConfig);
    }

    /**
     * Allows to stop the ZenratroDocumentCapture module from the launcher.
     *
     * @param context The Android context.
     */
    public static void stop(Context context) {
        if(isStarted()) {
            Intent intent = new Intent(FORCE_STOP);
            Intrinsics.checkNotNullParameter(context, "context");
            intent.setPackage(context.getApplicationContext().getPackageName());
            context.sendBroadcast(intent);
            finishSdk(context, false);
        }
    }

    /**
     * Sets up the library with the given Android context and list of document IDs.
     *
     * @param delegate An object implementing the IVDDocumentCapture interface.
     * @param context  Android context.
     * @param ids      A list of the document IDs (Strings) to be used by the library.
     */
    public static void startWithDocumentIDs(IVDDocumentCapture delegate, final Context context,
                                            final List<String> ids, Map<String, String> overrideConfig) {
        if (delegate == null) {
            throw new NullPointerException("Delegate must not be null");
        }

        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }

        if (ids == null || ids.isEmpty()) {
            throw new NullPointerException("Documents list must not be null or empty");
        }

        mDelegate = delegate;

        if(!started.getAndSet(true)) {
            //Get context in case the integrator passes an activity instead of the application context
            Context appContext = context.getApplicationContext();
            ConfigBundle configuration = new VDDocumentConfiguration(appContext.getResources());
            if (overrideConfig != null) {
                configuration.load(overrideConfig);
            }
            startLogger(appContext, configuration);
            CommonLibraryDepInjector.init(appContext);
            mDocuments = filterDocumentsThatMustBePassedAlone(appContext, ids, CommonLibraryDepInjector.getBlockingResourcesDatabase());
            mReceiver = createBroadcastReceiver(configuration);
            registerReceivers(appContext);
            try {
                if (configuration.getBoolean("showtutorial")) {
                    int requestCode = TutorialActivity.RESULT_CODE;
                    try {
                        final Class<?> activityClass = configuration.getDisplayOrientation("tutorialscreenorientation") == ScreenOrientation.PORTRAIT ?
                                PortraitDocumentCaptureTutorialActivity.class : LandscapeDocumentCaptureTutorialActivity.class;
                        Intent intent = new Intent(appContext, activityClass);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        configuration.store(intent);
                        appContext.startActivity(intent);
                    } catch (ConfigTypeException | ConfigException2 e) {
                        Logger2.error("h0", e);
                    }
                } else {
                    DocumentCaptureActivity.startClassification(appContext, configuration, mDocuments);
                }
            } catch (ConfigException2 e) {
                Logger2.error(TAG, e);
            }
        }
    }

    /**
     * Returns a list of {@link VDDocument} which represents each document ID passed in a list.
     * @param context Android context.
     * @param idDocuments A list of the document IDs (Strings).
     * @return The list of {@link VDDocument}.
     */
    public static List<VDDocument> convertIdsToDocuments(Context context, ArrayList<String> idDocuments) {
        return parseIDToVDDocumentList(context, idDocuments);
    }

    /**
     * Returns a list of {@link VDEnums.VDDocumentType} which represents each document ID passed in a list.
     * @param context Android context.
     * @param idDocuments A list of the document IDs (Strings).
     * @return The list of {@link VDEnums.VDDocumentType}.
     */
    public static List<VDEnums.VDDocumentType> convertIdsToEnums(Context context, ArrayList<String> idDocuments) {
        return parseIDToEnumList(context, idDocuments);
    }

    /**
     * Returns a list with all available document countries on the SDK
     *
     * @param context Android context.
     * @return A Map with the List of String with the document's UUIDs separated by country so they can
     * be filtered or grouped on the integration layer if need be.
     */
    public static Map<String, List<String>> getCountryDocuments(Context context) {
        try {
            CommonLibraryDepInjector.init(context);
        } catch (IllegalArgumentException e) {
            Logger2.error(TAG, e);
        }

        return CommonLibraryDepInjector.getBlockingResourcesDatabase().getDocumentIdsByCountryMap();
    }

    /**
     * Static function that returns the callback to present the results of the image processing.
     *
     * @return A callback delegate
     */
    public static IVDDocumentCapture getDelegate() {
        return mDelegate;
    }

    /**
     * Static function that returns the list of loaded documents for this SDK instance
     *
     * @return a list with the document's UUIDs
     */
    public static List getDocuments() {
        return mDocuments;
    }

    /**
     * Static function that returns the current modulesdk version
     *
     * @return a string with the current version
     */
    public static String getVersion() {
        return "4.22.0";
    }

    /**
     * Static function that returns if SDK was started
     *
     * @return true if SDK was started; false otherwise
     */
    public static boolean isStarted() {
        return started.get();
    }

    /**
     * Allows to finish the SDK and send the finish event.
     *
     * @param context       The Android applicaction context.
     * @param finishedByApp True if the SDK stopped its own execution, false if it was stopped from
     *                      the integrator application via the stop function.
     */
    public static void finish(Context context, boolean finishedByApp) {
        finishSdk(context, finishedByApp);
    }

    private VDDocumentCapture() {
        //Should never be created
    }

    private static BroadcastReceiver createBroadcastReceiver(final ConfigBundle configuration) {
        return new DocumentCaptureReceiver(configuration);
    }

    private static void registerReceivers(Context context) {
        BroadcastReceiver broadcastReceiver = mReceiver;
        List<String> intentNames = RECEIVER_LIST;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(broadcastReceiver, "broadcastReceiver");
        Intrinsics.checkNotNullParameter(intentNames, "intentNames");
        for (String name : intentNames) {
            String intentName = name;
            Intrinsics.checkNotNullParameter(intentName, "intentName");
            ReceiverCompat.registerReceiver(context, broadcastReceiver, new IntentFilter(intentName));
        }
    }

    private static void finishSdk(Context context, boolean finishedByApp) {
        if(started.getAndSet(false)) {
            if (mReceiver != null) {
                Intrinsics.checkNotNullParameter(context, "context");
                context.getApplicationContext().unregisterReceiver(mReceiver);
            }
            Telemetry.log(TelemetryEvent.FINISH_SDK, "Successfully: %b", finishedByApp);
            Telemetry.flush();
            mDelegate.VDDocumentCaptureFinished(finishedByApp);
            cleanPrivateVariables();
        }
    }

    /**
     * Destroys the instances of the private variables that use
     * memory.
     */
    private static void cleanPrivateVariables() {
        mDelegate = null;
        mReceiver = null;
        if (mDocuments != null) {
            try {
                mDocuments.clear();
            } catch (UnsupportedOperationException ignored) {
                // The list is unmodifiable
            }
            mDocuments = null;
        }
    }

    /**
     * Filters the list of document IDs removing the documents that must be passed alone
     *
     * @param context initialized context
     * @param ids list of ids of the documents
     * @param blockingResourcesDatabase database of resources to query from
     * @return the filtered list of IDs
     */
    private static List<String> filterDocumentsThatMustBePassedAlone(Context context, List<String> ids,
                                                                     IBlockingResourcesDatabase blockingResourcesDatabase) {
        if (ids.size() <= 1)
            return new ArrayList<>(ids);
        List<String> filteredDocuments = new ArrayList<>();
        for (String documentId : ids) {
            Document document = blockingResourcesDatabase.getDocumentById(documentId);
            if (document == null || !document.mustBePassedAlone) {
                filteredDocuments.add(documentId);
            } else {
                Logger2.debug("Document %s must be passed alone and it will be removed", documentId);
            }
        }
        return filteredDocuments;
    }

    /**
     * Returns the list of available configuration keys
     *
     * @return the list of available configuration keys
     */
    public static ArrayList<String> getConfigurationKeys(Context context) {
        ConfigBundle configuration = new VDDocumentConfiguration(context.getResources());
        return configuration.getKeys();
    }

    /**
     * Starts the telemetry service with the given configuration
     * @param context from which the telemetry service is started
     */
    private static void startLogger(Context context, ConfigBundle configuration) {
        try {
            TelemetryConfig config = new TelemetryConfig(
                    configuration.getInteger(VDDocumentConfiguration.LOGS_LEVEL),
                    configuration.getInteger(VDDocumentConfiguration.EVENTS_LEVEL),
                    configuration.getString(VDDocumentConfiguration.URL),
                    configuration.getString(VDDocumentConfiguration.SERVICE_ID),
                    VDDocumentCapture.getVersion(),
                    configuration.getInteger(VDDocumentConfiguration.LOGS_QUEUE_SIZE),
                    configuration.getBoolean(VDDocumentConfiguration.CRASH_LOGS));
            ServiceRegistry
                    .register(TelemetryService.class)
                    .initialize(context, config)
                    .start();
        } catch(ConfigException2 | ConfigFormatException e) {
            Logger2.error(TAG, e);
        }
    }

    private static List<VDDocument> parseIDToVDDocumentList(Context context, List<String> ids) {
        IBlockingResourcesDatabase blockingResourcesDatabase = CommonLibraryDepInjector.getBlockingResourcesDatabase();
        List<VDDocument> vdDocumentList = new ArrayList<>();
        for (String documentId : ids) {
            Document document = blockingResourcesDatabase.getDocumentById(documentId);
            if (document != null) {
                final VDDocument vdDocument = new VDDocument();
                vdDocument.setDocumentType(VDEnums.VDDocumentTypeTravel.TD1);
                String documentName = document.name;
                vdDocument.setGroup(VDGroup.VDGroupFromIsoCode(Strings.split(documentName, "_").get(0)));
                vdDocument.setObverse(document.obverse != null);
                vdDocument.setReverse(document.reverse != null);
                Integer legacyId = LegacyIdUtil.getLegacyIdFromDocumentId(documentId);
                if (legacyId !=null) vdDocument.setDocumentEnum(VDEnums.VDDocumentType.fromInt(legacyId));
                vdDocument.setName(documentName.replaceAll("DrivingLicense", "DL").replaceAll("IdCard", "ID")
                        .replaceAll("ResidencePermit","RP"));
                vdDocument.setID(documentId);
                vdDocumentList.add(vdDocument);
            } else {
                final VDDocument vdDocument = new VDDocument();
                vdDocument.setDocumentType(VDEnums.VDDocumentTypeTravel.TD1);
                vdDocument.setGroup(VDGroup.VDGroupFromIsoCode(null));
                vdDocument.setObverse(true);
                vdDocument.setReverse(true);
                vdDocument.setDocumentEnum(VDEnums.VDDocumentType.VD_ERROR_DOCUMENT);
                vdDocument.setID(documentId);
                vdDocumentList.add(vdDocument);
            }
        }

        return vdDocumentList;
    }

    private static List<String> parseEnumToIDlist(Context context, List<VDEnums.VDDocumentType> enums) {
        List<String> idList = new ArrayList<>();
        for (VDEnums.VDDocumentType type : enums) {
            String id = LegacyIdUtil.getDocumentIdFromLegacyId(type.getOrdinal());
            if (id != null) {
                idList.add(id);
            }
        }
        return idList;
    }

    private static List<VDEnums.VDDocumentType> parseIDToEnumList(Context context, List<String> ids) {
        List<VDEnums.VDDocumentType> enumList = new ArrayList<>();
        for (String id : ids) {
            Integer legacyId = LegacyIdUtil.getLegacyIdFromDocumentId(id);
            enumList.add(legacyId != null? VDEnums.VDDocumentType.fromInt(legacyId): VDEnums.VDDocumentType.VD_ERROR_DOCUMENT);
        }
        return enumList;
    }
}
