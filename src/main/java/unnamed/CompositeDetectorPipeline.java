package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;
import com.zenratro.log.ILibraryLogger;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

/**
 * Two-stage pipeline: in the state's first phase it looks for the object with the first stage;
 * once the object is centred it moves to the target phase and follows it with the chained stage,
 * going back to the first phase after more than maxCount frames without it.
 */
public final class CompositeDetectorPipeline extends LoggingDetectorPipeline {
    public final ScoredStage chain;

    public CompositeDetectorPipeline(ScoredStage stage, DetectorConfig score, ProximityRuleBase scorer,
                                     DetectorState state, FpsCalculator fpsCalculator,
                                     ObjectConfigurationProvider configurations, SpatialObjectDetectorFactory factory,
                                     ILibraryLogger logger, ScoredStage chain) {
        super(stage, score, scorer, state, fpsCalculator, configurations, factory, logger);
        this.chain = chain;
    }

    @Override
    public boolean initialize() {
        chain.open(factory);
        return super.initialize();
    }

    @Override
    public boolean finish() {
        chain.close();
        return super.finish();
    }

    @Override
    public SequentialDetectionResult process(Request request) {
        boolean following = state.phase == state.targetPhase;
        ScoredStage active = following ? chain : stage;
        SequentialDetectionResult result = record(request, detect(active, request), active);
        VDConstantDefinition.TemplateProximity proximity = result.getProximity();
        if (!following) {
            if (proximity == VDConstantDefinition.TemplateProximity.CENTERED) {
                state.phase = state.targetPhase;
                state.count = 0;
            }
        } else if (proximity == VDConstantDefinition.TemplateProximity.NOT_FOUND) {
            state.count++;
            if (state.count > state.maxCount) {
                state.phase = state.currentPhase;
                state.count = 0;
            }
        } else {
            state.count = 0;
        }
        return result;
    }
}
