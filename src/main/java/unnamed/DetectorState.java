package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.detect.spatial.SpatialObjectDetector;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable state of one sequence detector, shared by its pipeline and scorer: whether it is
 * initialized, the score of the sequence, the last proximity and result, the frame rate, warmup,
 * light-blob and phase settings.
 */
public final class DetectorState implements DetectorHolder {
    public boolean initialized;
    public VDConstantDefinition.TemplateProximity t = VDConstantDefinition.TemplateProximity.NOT_FOUND;

    public final DetectorConfig score;
    public final int warmupFrames;
    public final double maxProgress;
    public final double centeredThreshold;
    public final boolean detectLightBlobs;
    public final int lightBlobInterval;
    public double maxTimer;
    public double timer;
    public final SpatialObjectDetectorFactory detectorFactory;
    public double minTimer;
    public double elapsed;
    public double fps;
    public double rate;
    public double scale;
    public double durationSeconds;
    public double altDurationSeconds;
    public double durationFrames;
    public double altDurationFrames;
    public double lastTimestamp;
    public int currentPhase;
    public int targetPhase;
    public double maxBoundaryFactor;
    public double minBoundaryFactor;
    public double boundaryGrowth;
    public double boundaryStep;
    public int maxCount;
    public double progress;
    public int count;

    /** Frames requested since the detector was built. */
    public int frameCount;
    /** Phase the sequence is in: starts at currentPhase, moves to targetPhase once the object is found. */
    public int phase;
    public boolean objectDetected;
    /** True for the frame on which a detected object was lost. */
    public boolean objectLost;
    public SpatialDetectionResult detectionResult;
    public SequentialDetectionResult result;
    /** Detector run on the current request, and the request itself. */
    public SpatialObjectDetector detector;
    public Request request;
    /** Candidate rectangle of the last spatial detection. */
    public Rectangle candidate;
    public DetectionMode detectionMode;
    /** Document element whose detector the mode selects. */
    public DocumentDetectorElement element;
    public boolean countdownActive;
    public boolean lightBlobDetected;
    /** Asks for light blobs on the next frame whatever the interval. */
    public boolean force;
    /** A result waiting for its score (ScoreUpdater makes it the result once the score allows). */
    public SequentialDetectionResult pendingResult;
    public boolean resultReady;
    /** The steps of the sequence, the one it is at (a ResetRule moves it on) and whether it has passed the last one. */
    public final List<DetectionStep> steps = new ArrayList<>();
    public int stepIndex;
    public boolean completed;
    /** Frame limit of a FrameResultHandler (rate times scale), whether the last result reached it, and whether it was stable. */
    public int frameLimit;
    public boolean limitReached;
    public boolean stable;

    public DetectorState(DetectorConfig score, int warmupFrames, double maxProgress, double centeredThreshold,
                         boolean detectLightBlobs, int lightBlobInterval, double maxTimer, double timer,
                         SpatialObjectDetectorFactory detectorFactory, double minTimer, double elapsed, double fps,
                         double rate, double scale, double durationSeconds, double altDurationSeconds,
                         double durationFrames, double altDurationFrames, double lastTimestamp, int currentPhase,
                         int targetPhase, double maxBoundaryFactor, double minBoundaryFactor, double boundaryGrowth,
                         double boundaryStep, int maxCount, double progress, int count) {
        this.score = score;
        this.warmupFrames = warmupFrames;
        this.maxProgress = maxProgress;
        this.centeredThreshold = centeredThreshold;
        this.detectLightBlobs = detectLightBlobs;
        this.lightBlobInterval = lightBlobInterval;
        this.maxTimer = maxTimer;
        this.timer = timer;
        this.detectorFactory = detectorFactory;
        this.minTimer = minTimer;
        this.elapsed = elapsed;
        this.fps = fps;
        this.rate = rate;
        this.scale = scale;
        this.durationSeconds = durationSeconds;
        this.altDurationSeconds = altDurationSeconds;
        this.durationFrames = durationFrames;
        this.altDurationFrames = altDurationFrames;
        this.lastTimestamp = lastTimestamp;
        this.currentPhase = currentPhase;
        this.targetPhase = targetPhase;
        this.maxBoundaryFactor = maxBoundaryFactor;
        this.minBoundaryFactor = minBoundaryFactor;
        this.boundaryGrowth = boundaryGrowth;
        this.boundaryStep = boundaryStep;
        this.maxCount = maxCount;
        this.progress = progress;
        this.count = count;
        this.phase = currentPhase;
    }

    /** True once the progress has reached its maximum. */
    public boolean isReady() {
        return progress >= maxProgress;
    }

    /** True once the sequence has found its object. */
    public boolean isDone() {
        return objectDetected;
    }

    /** True once the sequence has passed its last step. */
    public boolean isCompleted() {
        return completed;
    }

    /** Moves on to a new result: the listener reads what the last one left (limit reached, stable) before it is cleared. */
    public void advance(DetectionListener listener) {
        listener.onAdvance(this);
    }

    /** True while the first warmupFrames frames of the sequence are being requested. */
    public boolean isWarmingUp() {
        return frameCount <= warmupFrames;
    }

    /** Runs one stage of the sequence on this state. */
    public void process(DetectionStep step) {
        step.processContext(this);
    }

    /** Clears the score counters and the phase, so the sequence starts again. */
    public void reset() {
        score.total = 0;
        score.centered = 0;
        score.notCentered = 0;
        score.notFound = 0;
        score.farFalseNegatives = 0;
        score.close = 0;
        score.falseNegatives = 0;
        score.centeredFalseNegatives = 0;
        score.rectangleDetected = 0;
        progress = 0.0;
        count = 0;
        phase = currentPhase;
        stepIndex = 0;
        completed = false;
        objectDetected = false;
        objectLost = false;
        t = VDConstantDefinition.TemplateProximity.NOT_FOUND;
    }
}
