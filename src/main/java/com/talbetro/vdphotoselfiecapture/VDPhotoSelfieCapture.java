package com.talbetro.vdphotoselfiecapture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Keep;

import com.talbetro.vdphotoselfiecapture.activities.LandscapeSelfieActivity;
import com.talbetro.vdphotoselfiecapture.activities.PortraitSelfieActivity;
import com.talbetro.vdphotoselfiecapture.activities.SelfieTutorialActivity;
import com.talbetro.vdphotoselfiecapture.config.VDPhotoSelfieConfiguration;
import com.zenratro.di.CommonLibraryDepInjector;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ConfigBundle;
import unnamed.ConfigException2;
import unnamed.ConfigLoadException;
import unnamed.FileUtils;
import unnamed.Logger2;
import unnamed.ReceiverCompat;
import unnamed.ServiceRegistry;
import unnamed.TelemetryConfig;
import unnamed.TelemetryService;
import unnamed.Telemetry;
import unnamed.TelemetryEvent;

/**
 * <h1>VDPhotoSelfieCapture</h1>
 * Library entry point. Single access.
 */
@Keep
public final class VDPhotoSelfieCapture {
    /**
     * Errors exceptions constants
     */
    private static final String EXCEPTION_CONTEXT_NOT_NULL = "Context must not be null";
    private static final String EXCEPTION_DELEGATE_NOT_NULL = "Delegate must not be null";

    private static final String LOG_TAG = VDPhotoSelfieCapture.class.getSimpleName();

    public static final String FORCE_STOP = "com.talbetro.selfieCapture.forceStop";


    /**
     * Log constants
     */
    public static final String LOG_TAG_FALSE = "False";
    public static final String LOG_TAG_TRUE = "True";
    public static final String LOG_TAG_FINISH_SDK = "Successfully: %s";
    public static final String LOG_TAG_REPEAT = "repeat";
    public static final String LOG_TAG_STOP_SDK = "Stopping SDK";
    public static final String LOG_TAG_ON_BACK_PRESSED = "ON_BACK_PRESSED";


    /**
     * Defines API for the library for third parties. This interface has to be implemented by
     * third parties to receive library events. The library is going to use the methods declared in
     * this interface to notify third parties about those events.
     */
    @Keep
    public interface IVDPhotoSelfieCapture {

        /**
         * Event triggered once the process has ended.
         *
         * @param successfully <b>true</b> if everything went fine, <b>false</b> otherwise.
         */
        void VDPhotoSelfieFinished(boolean successfully);

        /**
         * Event triggered once the selfie photo and the face of the user have been returned.
         *
         * @param selfiePhoto Stream with the selfie photo.
         * @param facePhoto   Stream with the face
         * @deprecated Use {@link #VDPhotoSelfieAndFaceCaptured(byte[], byte[])} instead
         */
        @Deprecated
        void VDPhotoSelfieAndFaceCaptured(ByteArrayInputStream selfiePhoto, ByteArrayInputStream facePhoto);

        /**
         * Event triggered once the selfie photo and the face of the user have been returned.
         *
         * @param selfiePhoto Bytes of the selfie photo.
         * @param facePhoto   Bytes of the face
         */
        void VDPhotoSelfieAndFaceCaptured(byte[] selfiePhoto, byte[] facePhoto);

        /**
         * Event triggered once finishing the challenge.
         *
         * @param video       Stream with the challenge video.
         * @param vttLocation Location of the timeline of the challenge video.
         * @deprecated Use {@link #VDPhotoSelfieAndChallengeVideoCaptured(byte[], String)} instead
         */
        @Deprecated
        void VDPhotoSelfieAndChallengeVideoCaptured(ByteArrayInputStream video, String vttLocation);

        void VDPhotoSelfieAndChallengeVideoCaptured(byte[] video, String vttLocation);

        /**
         * Event triggered once the selfie photo and the face have been captured with live detection.
         *
         * @param selfiePhoto Stream with the selfie photo.
         * @param facePhoto   Stream with the face
         * @deprecated Use {@link #VDPhotoSelfieAndFaceCapturedWithLiveDetection(byte[], byte[])} instead
         */
        @Deprecated
        void VDPhotoSelfieAndFaceCapturedWithLiveDetection(ByteArrayInputStream selfiePhoto, ByteArrayInputStream facePhoto);

        /**
         * Event triggered once the selfie photo and the face have been captured with live detection.
         *
         * @param selfiePhoto Bytes of the selfie photo.
         * @param facePhoto   Bytes of the face
         */
        void VDPhotoSelfieAndFaceCapturedWithLiveDetection(byte[] selfiePhoto, byte[] facePhoto);

        /**
         * Event triggered when challenge fails.
         */
        void VDPhotoSelfieChallengeFinishedWithError();
    }

    /**
     * Delegate of {@link IVDPhotoSelfieCapture} interface
     * who receives events triggered by the library.
     */
    private static IVDPhotoSelfieCapture mDelegate;

    private static String nextToken;

    /**
     * Initialize library.
     *
     * @param context             Context where this is being called.
     * @param customConfiguration Map with configuration we want to apply.
     * @param Delegate            Listener that will be notified with the library events.
     */
    public static void start(IVDPhotoSelfieCapture Delegate, Context context, final Map<String, String> customConfiguration) {
        if (Delegate == null) {
            throw new NullPointerException(EXCEPTION_DELEGATE_NOT_NULL);
        }

        if (context == null) {
            throw new NullPointerException(EXCEPTION_CONTEXT_NOT_NULL);
        }

        if (!started.getAndSet(true)) {
            Context applicationContext = context.getApplicationContext();
            VDPhotoSelfieCapture.mDelegate = Delegate;
            nextToken = null;

            ConfigBundle configuration = new VDPhotoSelfieConfiguration(applicationContext.getResources());

            if (customConfiguration != null) {
                configuration.load(customConfiguration);
            } else {
                Logger2.debug(LOG_TAG, "No configuration");
            }

            startLogger(applicationContext, configuration);
            CommonLibraryDepInjector.init(applicationContext);

            registerAndProcessBroadcasts(configuration);
            registerReceivers(applicationContext);


            try {
                boolean showTutorial = configuration.getBoolean("showtutorial");
                if (showTutorial) {
                    startPhotoSelfieCaptureTutorialActivity(applicationContext, configuration);
                } else {
                    startPhotoSelfieCaptureActivity(applicationContext, configuration);
                }
            } catch (ConfigException2 e) {
                Logger2.error(LOG_TAG, e);
            }
        }
    }

    private static void finishSdk(Context context, boolean successfully) {
        if (started.getAndSet(false)) {
            unregisterReceivers(context);

            Telemetry.log(
                TelemetryEvent.FINISH_SDK,
                LOG_TAG_FINISH_SDK,
                    successfully ? LOG_TAG_TRUE : LOG_TAG_FALSE);
            Telemetry.flush();

            mDelegate.VDPhotoSelfieFinished(successfully);
            cleanPrivateVariables();
        }
    }

    private static void startLogger(Context applicationContext, ConfigBundle configuration) {
        try {
            // Keeps the checked exceptions of the catch clause reachable.
            if (false) {
                throw (ConfigException2) null;
            }
            if (false) {
                throw (ConfigLoadException) null;
            }
            final TelemetryConfig client = Telemetry.getConfig();
            ServiceRegistry.register(TelemetryService.class).initialize(applicationContext, client).start();
        } catch (ConfigException2 | ConfigLoadException e) {
            Logger2.error(LOG_TAG, e);
        }
    }

    private VDPhotoSelfieCapture() {
    }

    /**
     * Returns the library version.
     */
    public static String getVersion() {
        return "3.16.0";
    }

    /*
     * Starts VDPhotoSelfieCaptureActivity
     */
    private static void startPhotoSelfieCaptureActivity(Context context, ConfigBundle configuration) {
        Class activityClass = null;

        try {
            String orientation = configuration.getString("screenorientation");
            boolean isPortrait = orientation.equalsIgnoreCase("portrait");

            activityClass = isPortrait ? PortraitSelfieActivity.class : LandscapeSelfieActivity.class;
        } catch (ConfigException2 e) {
            Logger2.error(LOG_TAG, e);
        }

        Intent vdPhotoSelfieCaptureIntent =
                new Intent(context, activityClass)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        configuration.store(vdPhotoSelfieCaptureIntent);
        context.startActivity(vdPhotoSelfieCaptureIntent);
    }

    /*
     * Starts VDPhotoSelfieTutorialCaptureActivity
     */
    private static void startPhotoSelfieCaptureTutorialActivity(Context context, ConfigBundle configuration) {
        Intent vdPhotoSelfieTutorialCaptureIntent =
                new Intent(context, SelfieTutorialActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        configuration.store(vdPhotoSelfieTutorialCaptureIntent);
        context.startActivity(vdPhotoSelfieTutorialCaptureIntent);
    }

    public static void launchCaptureActivity(Context context, ConfigBundle configuration) {
        startPhotoSelfieCaptureActivity(context, configuration);
    }

    /*
     * Broadcast receiver that dispatches the capture events of the library
     */
    private static BroadcastReceiver receiver = null;

    private static void registerAndProcessBroadcasts(ConfigBundle configuration) {
        receiver = new SelfieBroadcastReceiver(configuration);
    }

    private static void cleanPrivateVariables() {
        if (mDelegate != null) {
            mDelegate = null;
        }
        if (receiver != null) {
            receiver = null;
        }
    }

    public static void deliverImages(String selfiePhotoPath, String facePhotoPath, boolean isLive) {
        processImagesAndDelegate(selfiePhotoPath, facePhotoPath, isLive);
    }

    private static void processImagesAndDelegate(String selfiePhoto, String facePhoto, boolean isLive) {
        File selfie = new File(selfiePhoto);
        File face = new File(facePhoto);
        try {
            if (selfie.exists() && face.exists()) {
                byte[] photoBytes = FileUtils.readBytes(selfie);
                byte[] faceBytes = FileUtils.readBytes(face);

                ByteArrayInputStream outputSelfie = new ByteArrayInputStream(photoBytes);
                ByteArrayInputStream outputFace = new ByteArrayInputStream(faceBytes);

                if (isLive) {
                    mDelegate.VDPhotoSelfieAndFaceCapturedWithLiveDetection(outputSelfie, outputFace);
                    mDelegate.VDPhotoSelfieAndFaceCapturedWithLiveDetection(photoBytes, faceBytes);

                } else {
                    mDelegate.VDPhotoSelfieAndFaceCaptured(outputSelfie, outputFace);
                    mDelegate.VDPhotoSelfieAndFaceCaptured(photoBytes, faceBytes);

                }
            }
        } catch (IOException e) {
            Logger2.error(LOG_TAG, e);
        } finally {
            FileUtils.deleteFile(selfie);
            FileUtils.deleteFile(face);
        }
    }

    public static void deliverChallengeVideo(String videoPath, String vttPath) {
        processChallengeAndDelegate(videoPath, vttPath);
    }

    private static void processChallengeAndDelegate(String videoPath, String vttPath) {
        File videoChallenge = new File(videoPath);

        try {
            if (videoChallenge.exists()) {
                byte[] videoBytes = FileUtils.readBytes(videoChallenge);
                ByteArrayInputStream outputStream = new ByteArrayInputStream(videoBytes);
                mDelegate.VDPhotoSelfieAndChallengeVideoCaptured(outputStream, vttPath);
                mDelegate.VDPhotoSelfieAndChallengeVideoCaptured(videoBytes, vttPath);
            }
        } catch (IOException e) {
            Logger2.error(LOG_TAG, e);
        } finally {
            FileUtils.deleteFile(videoChallenge);
        }
    }

    public static void finishCapture(Context context, boolean success) {
        finishSdk(context, success);
    }

    /**
     * Change the value of the AtomicBoolean started to false and finish every capture
     *
     * @param context Context
     */
    public static void stop(Context context) {
        if (context == null) {
            throw new NullPointerException(EXCEPTION_CONTEXT_NOT_NULL);
        }

        if (isStarted()) {
            Intent intent = new Intent(FORCE_STOP);
            intent.setPackage(context.getApplicationContext().getPackageName());
            context.sendBroadcast(intent);
            Telemetry.log(TelemetryEvent.STOP_SDK, LOG_TAG_STOP_SDK);
            finishSdk(context, false);
        }
    }

    /**
     * Return started constant value
     *
     * @return if the aplication is started
     */
    public static boolean isStarted() {
        return started.get();
    }

    /**
     * AtomicBoolean started to avoid multiple starts and stops
     */
    private static final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Obtain Configuration keys
     */
    public static ArrayList<String> getConfigurationKeys(Context context) {
        ConfigBundle configuration = new VDPhotoSelfieConfiguration(context.getResources());
        return configuration.getKeys();
    }

    /**
     * Return the next Challenge token
     */
    public static String getNextChallenge() {
        return nextToken;
    }

    /**
     * Update the next challenge token used by selfieCapture process
     */
    public static void updateChallenge(String token) {
        nextToken = token;
    }

    private static void registerReceivers(Context context) {
        BroadcastReceiver broadcastReceiver = receiver;


        List<String> intentNames = Arrays.asList(FORCE_STOP, "com.zenratro.selfieCapture.selfieTutorialActivity.tutorialFinished", "com.talbetro.selfieCapture.selfieActivity.repeated", "com.talbetro.selfieCapture.selfieActivity.frameCaptured", "com.talbetro.selfieCapture.selfieActivity.photoCaptured", "com.talbetro.selfieCapture.selfieActivity.challengeRepeated", "com.talbetro.selfieCapture.selfieActivity.challengeCaptured", "com.talbetro.selfieCapture.selfieActivity.finished");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(broadcastReceiver, "broadcastReceiver");
        Intrinsics.checkNotNullParameter(intentNames, "intentNames");

        for (String intentName : intentNames) {

            Intrinsics.checkNotNullParameter(intentName, "intentName");
            ReceiverCompat.registerReceiver(context, broadcastReceiver, new IntentFilter(intentName));
        }

    }

    private static void unregisterReceivers(Context context) {
        if (receiver != null) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(receiver, "broadcastReceiver");

            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public static IVDPhotoSelfieCapture getDelegate() {
        return mDelegate;
    }

    /**
     * Entry point of the library.
     *
     * @param context Context from the application calling this method.
     * @param Delegate  Receiver of events triggered by the library.
     */
    public static void start(IVDPhotoSelfieCapture Delegate, Context context) {
        start(Delegate, context, null);
    }
}
