/*
 * Runs the base pipeline's detection unchanged, but when detection throws a RuntimeException it
 * logs the failure together with the current frame count and then rethrows the same exception. The
 * logger is handed in through the constructor, next to the arguments passed straight on to the
 * base pipeline.
 */
package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;
import com.zenratro.log.ILibraryLogger;

/** A {@link BasicDetectorPipeline} that reports the failures of its spatial detectors to the library logger. */
public class LoggingDetectorPipeline extends BasicDetectorPipeline {
    public final ILibraryLogger logger;

    public LoggingDetectorPipeline(ScoredStage stage, DetectorConfig score, ProximityRuleBase scorer, DetectorState state,
                                   FpsCalculator fpsCalculator, ObjectConfigurationProvider configurations,
                                   SpatialObjectDetectorFactory factory, ILibraryLogger logger) {
        super(stage, score, scorer, state, fpsCalculator, configurations, factory);
        this.logger = logger;
    }

    @Override
    public SpatialDetectionResult detect(ScoredStage detectionStage, Request request) {
        try {
            return super.detect(detectionStage, request);
        } catch (RuntimeException e) {
            // state is the inherited detector state; its frameCount tells which frame failed.
            logger.e("Detection failed at frame " + state.frameCount + ": " + e);
            // Rethrowing leaves callers' error handling as it was; checked exceptions and Errors
            // are not caught and pass through without a log line.
            throw e;
        }
    }
}
