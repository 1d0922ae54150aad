package com.talbetro.vdvideoselfiecapture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.talbetro.vdvideoselfiecapture.config.VDVideoSelfieConfiguration;
import com.talbetro.vdvideoselfiecapture.other.VDVideoEnums;
import com.zenratro.di.CommonLibraryDepInjector;
import com.zenratro.resource.LegacyIdUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseVideoActivity;
import unnamed.ReceiverCompat;
import unnamed.ConfigBundle;
import unnamed.ConfigException2;
import unnamed.Document;
import unnamed.DocumentConfiguration;
import unnamed.DocumentOptions;
import unnamed.Logger2;
import unnamed.LoggerException;
import unnamed.ServiceRegistry;
import unnamed.Telemetry;
import unnamed.TelemetryConfig;
import unnamed.TelemetryEvent;
import unnamed.TelemetryService;

/**
 * Main class used to start the selfie video capture.
 */
@Keep
@SuppressWarnings("unused")
public final class VDVideoSelfieCapture {

    /**
     * Delegate callbacks.
     */
    @Keep
    public interface IVDVideoSelfieCapture {
        /**
         * This method is called when the selfie video is captured.
         *
         * @param selfieVideo byte[] with captured video.
         */
        void VDVideoSelfieCaptured(byte[] selfieVideo);

        /**
         * This method is called when the document process finishes.
         *
         * @param success Return true if the selfie was correctly captured and false if a problem happened.
         */
        void VDVideoSelfieFinished(boolean success);
    }

    private static final String TAG = VDVideoSelfieCapture.class.getSimpleName();

    private static final String EXCEPTION_CONTEXT_NOT_NULL = "Context must not be null";
    private static final String EXCEPTION_DELEGATE_NOT_NULL = "Delegate must not be null";
    private static final String INVALID_DOCUMENT_ID = "%s is not a valid document ID";
    private static final String EXCEPTION_METHOD_AFTER_START = "This method can't be executed while the SDK is running.";

    private static final String AT_DRIVINGLICENSE_2004_ID = "AT_DrivingLicense_2004";
    private static final int FINISH_SDK_DELAY_MILLIS = 200;

    /**
     * Guards one run at a time. start sets it and finishSdk clears it, and the setters refuse to
     * work while it is set.
     */
    private static final AtomicBoolean started = new AtomicBoolean(false);

    private static BroadcastReceiver broadcastReceiver = null;
    private static IVDVideoSelfieCapture mDelegate;
    private static String mDocumentType = "";
    private static String mToken = "";
    private static boolean mSmartVideo = false;


    /**
     * Default constructor of this class.
     */
    private VDVideoSelfieCapture() {
        // Nothing to do here.
    }

    /**
     * get Tag value.
     *
     * @return tag value.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Return the current delegate.
     *
     * @return IVDVideoSelfieCapture implementation.
     */
    public static IVDVideoSelfieCapture getDelegate() {
        return mDelegate;
    }

    /**
     * Finish current SDK execution.
     *
     * @param context - application context.
     * @param result  - whether the SDK is successfully finished.
     */
    public static void finish(final Context context, final boolean result) {
        finishSdk(context, result);
    }

    /**
     * Smart video needs the document's configuration and options to exist and smart video not to
     * be disabled. It also excludes one document ID, compared case-insensitively. Any missing
     * level gives false.
     */
    private static boolean checkSmartVideoIsPossible(final String documentId) {
        final Document document = CommonLibraryDepInjector.getBlockingResourcesDatabase().getDocumentById(documentId);
        final DocumentConfiguration configuration;
        final DocumentOptions ops;

        if (document != null && (configuration = document.configuration) != null && (ops = configuration.options) != null) {
            return !ops.smartVideoDisabled && !documentId.equalsIgnoreCase(AT_DRIVINGLICENSE_2004_ID);
        }

        return false;
    }

    /**
     * Finish the Capture and SDK process.
     *
     * @param context Application context.
     * @param result  Boolean value of the result.
     */
    private static void finishSdk(final Context context, final boolean result) {
        // getAndSet makes finishing happen once. A later call does nothing, for example a
        // CAPTURE_FINISHED broadcast after stop has already finished the run.
        if (started.getAndSet(false)) {

            // Unregister receivers that were registered in registerReceivers(Context)
            if (broadcastReceiver != null) {
                context.getApplicationContext().unregisterReceiver(broadcastReceiver);
            }

            Telemetry.log(TelemetryEvent.FINISH_SDK, "Successfully: %b", result);
            Telemetry.flush();

            // The delegate is told before the reset, because reInitializeValues clears it. The
            // next run must set the delegate, document type and token again.
            mDelegate.VDVideoSelfieFinished(result);
            reInitializeValues();
        }
    }

    /**
     * Create the receiver that processes the "result or finish" video capture actions.
     */
    private static void registerAndProcessBroadcasts() {
        // A fresh receiver is created for each run, and registerReceivers attaches it.
        broadcastReceiver = new VideoCaptureReceiver();
    }

    /**
     * Register the needed broadcast receivers.
     *
     * @param context - application context.
     */
    private static void registerReceivers(final Context context) {
        // These actions must match the cases handled in VideoCaptureReceiver.onReceive.
        final List<String> intentNames = Arrays.asList(
                "com.zenratro.videoSelfieCapture.videoActivity.CAPTURE_FINISHED",
                "com.zenratro.videoSelfieCapture.videoTutorialActivity.TUTORIAL_FINISHED",
                "com.zenratro.videoSelfieCapture.videoActivity.VIDEO_CAPTURED");
        for (final String intentName : intentNames) {
            ReceiverCompat.registerReceiver(context, broadcastReceiver, new IntentFilter(intentName));
        }
    }

    /**
     * Set desired document to snap.
     *
     * @param documentType DocumentType enumeration type.
     * @param context      Application context.
     */
    @SuppressWarnings("ConstantConditions")
    public static void setDocumentType(final VDVideoEnums.VDVideoDocumentType documentType, final Context context) {
        assertNotRunning();
        // Maps the legacy enum ordinal to a document ID. It throws IllegalStateException while a
        // run is active.
        mDocumentType = LegacyIdUtil.getDocumentIdFromLegacyId(documentType.getOrdinal());
    }

    /**
     * Set desired document to snap.
     *
     * @param documentId Document ID.
     * @param context    Application context.
     */
    public static void setDocumentType(final String documentId, final Context context) {
        assertNotRunning();
        mDocumentType = documentId;
    }

    /**
     * Start the video selfie capture process.
     *
     * @param delegate Object that implements the IVDVideoSelfieCapture interface.
     * @param context Application context.
     * @param externalProperties Map with external properties.
     */
    public static void start(final IVDVideoSelfieCapture delegate, final Context context, final Map<String, String> externalProperties) {
        // The delegate is replaced even if a run is already active. In that case the rest of start
        // is skipped.
        if (delegate == null) {
            throw new NullPointerException(EXCEPTION_DELEGATE_NOT_NULL);
        }
        else if (context == null) {
            throw new NullPointerException(EXCEPTION_CONTEXT_NOT_NULL);
        }
        else {
            mDelegate = delegate;
        }

        if (!started.getAndSet(true)) {
            final Context applicationContext = context.getApplicationContext();
            final VDVideoSelfieConfiguration configuration = new VDVideoSelfieConfiguration(applicationContext.getResources());

            if (externalProperties != null) {
                // The setToken value is used only when the caller's map has no "token" key. The
                // map is written to, so it must be mutable. With a null map the token is not
                // applied.
                if (!TextUtils.isEmpty(mToken) && !externalProperties.containsKey("token")) {
                    externalProperties.put("token", mToken);
                }
                configuration.load(externalProperties);
            }

            startLogger(applicationContext, configuration);
            // The injector must be initialised before the resource database lookups below.
            CommonLibraryDepInjector.init(applicationContext);

            // Check that the document currently exists.
            if (CommonLibraryDepInjector.getBlockingResourcesDatabase().getDocumentById(mDocumentType) == null) {
                Logger2.logFormat(INVALID_DOCUMENT_ID, mDocumentType);
                mDocumentType = "";
            }
            else {
                mSmartVideo = checkSmartVideoIsPossible(mDocumentType);
            }

            // The receivers are registered before the activity launches, so that no result
            // broadcast is sent without a listener.
            registerAndProcessBroadcasts();
            registerReceivers(applicationContext);

            try {
                // The "showtutorial" setting chooses between the tutorial and the capture. A
                // config error while launching is only logged.
                if (configuration.getBoolean("showtutorial")) {
                    BaseVideoActivity.launchTutorial(applicationContext, configuration, mDocumentType, mSmartVideo);
                } else {
                    BaseVideoActivity.launchCapture(applicationContext, configuration, mDocumentType, mSmartVideo);
                }
            } catch (ConfigException2 e) {
                Logger2.logThrowable(TAG, e);
            }
        }
    }

    /**
     * Initialize the logger.
     *
     * @param context       Application context.
     * @param configuration Application configuration.
     */
    private static void startLogger(final Context context, final ConfigBundle configuration) {
        try {
            final TelemetryConfig client = Telemetry.getConfig();
            ServiceRegistry.register(TelemetryService.class).initialize(context, client).start();
        } catch (ConfigException2 | LoggerException e) {
            Logger2.logThrowable(TAG, e);
        }
    }

    /**
     * Set the service token.
     *
     * @param token Unique service token.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public static void setToken(@SuppressWarnings("SameParameterValue") final String token) {
        assertNotRunning();
        mToken = token;
    }

    /**
     * Start the video selfie capture process.
     *
     * @param delegate A delegate object to use as IVDVideoSelfieCapture interface.
     * @param context  Application context.
     */
    public static void start(final IVDVideoSelfieCapture delegate, final Context context) {
        start(delegate, context, null);
    }

    /**
     * Method to check if the SDK is running.
     *
     * @return TRUE if running, FALSE otherwise.
     */
    public static boolean isStarted() {
        return started.get();
    }

    /**
     * Stop all processes set in motion by the SDK.
     *
     * @param context - application context.
     */
    public static void stop(final Context context) {
        if (context == null) {
            throw new NullPointerException(EXCEPTION_CONTEXT_NOT_NULL);
        }

        boolean running = isStarted();
        Telemetry.log(TelemetryEvent.STOP_SDK, "Have we started? %b", running);
        // First the running capture screen is told to close, then the delegate receives a failure
        // result.
        if (running) {
            // Send broadcast to finish VideoCapture if it's running.
            context.getApplicationContext().sendBroadcast(new Intent("com.talbetro.videoFinish"));
            finishSdk(context, false);
        }
    }

    /**
     * Throws {@link IllegalStateException} if method called while SDK is running.
     */
    private static void assertNotRunning() {
        if (started.get()) {
            throw new IllegalStateException(EXCEPTION_METHOD_AFTER_START);
        }
    }

    /**
     * Obtain all the keys available.
     *
     * @param context Application context.
     * @return List of strings with all configuration keys available.
     */
    public static ArrayList<String> getConfigurationKeys(final Context context) {
        final VDVideoSelfieConfiguration config = new VDVideoSelfieConfiguration(context.getResources());
        return config.getKeys();
    }

    /**
     * Method to get the SDK version.
     *
     * @return The SDK version.
     */
    public static String getVersion() {
        return "3.20.0";
    }

    /**
     * Reset values to the default ones.
     */
    private static void reInitializeValues() {
        mDocumentType = "";
        mSmartVideo = false;
        mDelegate = null;
        mToken = "";
    }
}
