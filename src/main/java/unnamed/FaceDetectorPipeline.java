/*
 * Runs a set of face detectors behind a synchronized start, detect and stop cycle. start loads the
 * detectors and records whether that worked, detect runs them, merges the two face lists and logs
 * the call, and stop releases them. Every detect call that ends in a DetectionException, as well
 * as every success, goes through logDetection. logDetection schedules a log task, posts a stats
 * event to a shared executor and writes a metrics event. The static firstRun flag is shared by all
 * instances: stop sets it and a successful detect clears it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link PipelineBase} that runs the enabled face detectors and merges their results. When both
 * detectors return faces, a secondary face that overlaps a primary face hands its points on to
 * that face instead of being added itself.
 */
public final class FaceDetectorPipeline extends PipelineBase {
    /**
     * Static, so every pipeline reads and writes the same flag. logDetection copies its current
     * value into each stats record.
     */
    public static final AtomicBoolean firstRun = new AtomicBoolean(true);

    public static final DetectorOptions defaultOptions = DetectorOptions.DEFAULT;

    public final TaskScheduler scheduler;
    public final MetricsLogger metricsLogger;
    public final RequestTracker requestQueue = new RequestTracker();
    public final DetectorSettings settings;
    // Its load result decides which event code gets logged.
    public final DetectorSet detectors;

    /**
     * Written only in start. Until start runs it stays false, so logDetection uses 24303.
     */
    public boolean detectorEnabled;

    /**
     * Creates a pipeline that runs the given detectors.
     */
    public FaceDetectorPipeline(
            TaskScheduler scheduler,
            DetectorSettings settings,
            DetectorSet detectors
    ) {
        this.settings = settings;
        this.scheduler = scheduler;
        this.detectors = detectors;
        Context appContext = AppContextHolder.getInstance().getContext();
        // Reads the application context from AppContextHolder at construction time, so the holder
        // must have its context by then.
        this.metricsLogger = new MetricsLogger(appContext, 0);
    }

    /**
     * Sets the tracking id of every {@link DetectedFace} to -1.
     */
    public static void resetTrackingIds(ArrayList<DetectedFace> faces) {
        // Changes the faces in place. An empty list does nothing.
        for (DetectedFace face : faces) {
            face.trackingId = -1;
        }
    }

    /**
     * Logs the outcome, the face counts and the latency of one detection call.
     */
    public final synchronized void logDetection(
            int secondaryFaceCount,
            int primaryFaceCount,
            long startTimeMillis,
            ErrorCode errorCode,
            DetectionRequest request) {
        // Both times come from elapsedRealtime, so wall-clock changes during detection do not skew
        // the latency.
        long detectionLatencyMillis = SystemClock.elapsedRealtime() - startTimeMillis;
        scheduler.schedule(
                new DetectionLogTask(this, detectionLatencyMillis, errorCode, secondaryFaceCount,
                        primaryFaceCount, request),
                EventType.ON_DEVICE_FACE_DETECT);
        DetectionStats faceDetection = new DetectionStats();
        faceDetection.errorCode = errorCode;
        faceDetection.firstRun = firstRun.get();
        // The mask clears the sign bit. Counts taken from list sizes are never negative, so they
        // pass through unchanged.
        faceDetection.secondaryFaceCount = secondaryFaceCount & 0x7fffffff;
        faceDetection.primaryFaceCount = primaryFaceCount & 0x7fffffff;
        faceDetection.settingsInfo = SettingsConverter.convert(settings);
        StatsEvent statsEvent = new StatsEvent(faceDetection);
        PictureTask onDeviceLogger = new PictureTask(25, this);
        TaskScheduler taskScheduler = scheduler;
        Object sharedState = TaskSupport.sharedInstance;
        SharedExecutor.INSTANCE.execute(
                new StatsLogTask(taskScheduler, statsEvent, detectionLatencyMillis, onDeviceLogger));
        // The event's start is rebuilt on the wall clock as now minus latency. For example,
        // now=10000 and latency=250 give a start of 9750.
        long now = System.currentTimeMillis();
        int eventCode = detectorEnabled ? 24304 : 24303;
        metricsLogger.logEvent(eventCode, errorCode.value, now - detectionLatencyMillis, now);
    }

    /**
     * Loads the {@link #detectors} and remembers whether that succeeded.
     */
    @Override
    public final synchronized void start() throws DetectionException {
        // If load throws, the exception propagates and detectorEnabled keeps its earlier value.
        detectorEnabled = detectors.load();
    }

    @Override
    public final synchronized void stop() {
        detectors.release();
        // Set after release, so the next successful detect is again logged as a first run.
        firstRun.set(true);
    }

    /**
     * Runs face detection on {@link DetectionRequest} and returns the combined
     * {@code List<DetectedFace>} of the detectors. Every call is logged, failed ones too.
     */
    @Override
    public final Object detect(DetectionRequest request) throws DetectionException {
        synchronized (this) {
            long startTimeMillis = SystemClock.elapsedRealtime();
            // Each request is passed to the tracker before the detectors run.
            requestQueue.track(request);

            List<DetectedFace> combinedFaces;
            List<DetectedFace> secondaryFaces;
            List<DetectedFace> primaryFaces;
            try {
                // Run the detectors
                Pair<List<DetectedFace>, List<DetectedFace>> detectorsFaces =
                        detectors.detect(request);
                primaryFaces = detectorsFaces.first;
                secondaryFaces = detectorsFaces.second;

                // This exception is thrown inside the try, so the catch below logs it as
                // UNKNOWN_ERROR (code 13 is not 14) with zero counts, then rethrows it.
                if (primaryFaces == null && secondaryFaces == null) {
                    throw new DetectionException("No detector is enabled", 13);
                }

                // If only one detector returned faces, its faces are used as they are.
                if (primaryFaces == null) {
                    // Cannot be null here, because the case where both lists are null already
                    // threw above.
                    Checks.checkNotNull(secondaryFaces);
                    combinedFaces = secondaryFaces;
                } else if (secondaryFaces == null) {
                    combinedFaces = primaryFaces;
                } else {
                    // Each primary face is kept. A secondary face whose box overlaps a primary
                    // face by more than 0.6 copies its points to that face and is left out.
                    HashSet<DetectedFace> faceSet = new HashSet<>(primaryFaces);
                    // The set starts with all primary faces, so only non-duplicate secondary faces
                    // add entries.
                    for (DetectedFace secondaryFace : secondaryFaces) {
                        boolean isDuplicate = false;
                        for (DetectedFace primaryFace : primaryFaces) {
                            // intersects() leaves both boxes as they are.
                            if (secondaryFace.bounds != null
                                    && primaryFace.bounds != null
                                    && Rect.intersects(secondaryFace.bounds, primaryFace.bounds)) {
                                // Worked case: a secondary box (0,0,10,10) and a primary box
                                // (2,0,12,10) give width 8, intersection 80, union 100+100-80=120,
                                // score 0.667, so the secondary face counts as a duplicate.
                                int intersectionWidth =
                                        Math.min(secondaryFace.bounds.right, primaryFace.bounds.right)
                                                - Math.max(secondaryFace.bounds.left, primaryFace.bounds.left);
                                double intersectionArea =
                                        (Math.min(secondaryFace.bounds.bottom, primaryFace.bounds.bottom)
                                                - Math.max(secondaryFace.bounds.top, primaryFace.bounds.top))
                                                * intersectionWidth;
                                double unionArea =
                                        (secondaryFace.bounds.right - secondaryFace.bounds.left)
                                                * (secondaryFace.bounds.bottom - secondaryFace.bounds.top)
                                                + (primaryFace.bounds.right - primaryFace.bounds.left)
                                                * (primaryFace.bounds.bottom - primaryFace.bounds.top)
                                                - intersectionArea;
                                double jaccardScore = intersectionArea / unionArea;
                                if (jaccardScore > 0.6) {
                                    SparseArray<FacePoint> heads =
                                            secondaryFace.points;
                                    SparseArray<FacePoint> tails =
                                            primaryFace.points;
                                    // Clearing first leaves the primary face with exactly the
                                    // secondary face's points. A secondary face that matches
                                    // several primaries overwrites the points of each one.
                                    tails.clear();
                                    for (int i = 0; i < heads.size(); ++i) {
                                        tails.put(heads.keyAt(i), heads.valueAt(i));
                                    }
                                    isDuplicate = true;
                                }
                            }
                            // The set already holds every primary face, so this add leaves it
                            // unchanged.
                            faceSet.add(primaryFace);
                        }
                        if (!isDuplicate) {
                            faceSet.add(secondaryFace);
                        }
                    }
                    // The result follows the HashSet's iteration order, not the detectors' order.
                    combinedFaces = new ArrayList<>(faceSet);
                }
            } catch (DetectionException e) {
                ErrorCode errorCode = ErrorCode.UNKNOWN_ERROR;
                // Code 14 maps to MODEL_NOT_DOWNLOADED; any other code maps to UNKNOWN_ERROR.
                // Exceptions other than DetectionException skip this logging.
                if (e.code == 14) {
                    errorCode = ErrorCode.MODEL_NOT_DOWNLOADED;
                }
                logDetection(
                        0 /* secondaryFaceCount */,
                        0 /* primaryFaceCount */,
                        startTimeMillis,
                        errorCode,
                        request);
                // Rethrows the same exception after logging. firstRun keeps its value on failure.
                throw e;
            }

            // The counts are the raw list sizes from before merging, so a secondary face merged
            // into a primary face is still counted.
            logDetection(
                    secondaryFaces == null ? 0 : secondaryFaces.size(),
                    primaryFaces == null ? 0 : primaryFaces.size(),
                    startTimeMillis,
                    ErrorCode.NO_ERROR,
                    request);

            // Cleared only after a successful, logged detection.
            firstRun.set(false);
            return combinedFaces;
        }
    }

}
