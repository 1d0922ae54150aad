/*
 * Collects the parts of a sequence detector in public mutable fields, then build() assembles them.
 * build() reads each field once into a local, throws IllegalArgumentException if analysis,
 * fpsCalculator, scorekeeper or the object detector is missing, and fills in a default config and
 * detector state when those are unset. It wraps the result in a SequentialObjectDetector and a
 * SequenceDetector. equals, hashCode and toString all cover the same six fields.
 */
package unnamed;

import com.zenratro.detect.spatial.SpatialObjectDetector;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisBuilder {

    public ScoredStage analysis = null;
    public DetectorHolder context = null;
    public SpatialObjectDetector detector = null;
    public FpsCalculator fpsCalculator = null;
    public DetectorConfig score = null;
    public ProximityRuleBase scorekeeper = null;

    public final SequenceDetector build() {
        ScoredStage analysis = this.analysis;
        SpatialObjectDetector detector = this.detector;
        FpsCalculator fpsCalculator = this.fpsCalculator;
        ProximityRuleBase scorekeeper = this.scorekeeper;
        DetectorHolder context = this.context;
        DetectorConfig score = this.score;
        // The checks run in this order, so only the first missing part is reported; with analysis
        // and detector both null, the message names analysis.
        if (analysis == null) {
            throw new IllegalArgumentException("The analysis argument can't be null".toString());
        }
        if (fpsCalculator == null) {
            throw new IllegalArgumentException("The fpsCalculator argument can't be null".toString());
        }
        if (scorekeeper == null) {
            throw new IllegalArgumentException("The scorekeeper argument can't be null".toString());
        }
        if (detector == null) {
            throw new IllegalArgumentException("The objectDetector argument can't be null".toString());
        }
        // The default config is used only to seed the default state below, so a supplied context
        // makes score irrelevant to build().
        if (score == null) {
            score = new DetectorConfig(0, 0, 0, 0, 2097151);
        }
        if (context == null) {
            context = new DetectorState(score, 0, 0.0, 0.0, false, 0, 0.0, 0.0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0,
                    0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, 0);
        }
        // One context instance goes to both the sequential detector and the returned wrapper, so
        // both work on the same detector state.
        SequentialObjectDetector sequentialDetector = new SequentialObjectDetector(analysis, context, fpsCalculator, detector);
        return new SequenceDetector(context, sequentialDetector);
    }

    /**
     * Field-by-field comparison that treats two nulls as equal, so two empty builders are equal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AnalysisBuilder)) {
            return false;
        }

        AnalysisBuilder other = (AnalysisBuilder) o;
        if (!Intrinsics.areEqual(analysis, other.analysis)) {
            return false;
        }
        if (!Intrinsics.areEqual(context, other.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(detector, other.detector)) {
            return false;
        }
        if (!Intrinsics.areEqual(fpsCalculator, other.fpsCalculator)) {
            return false;
        }
        if (!Intrinsics.areEqual(score, other.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(scorekeeper, other.scorekeeper)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds each field's hash with a multiplier of 31, using 0 for null; a builder with every
        // field null hashes to 0.
        int hash = (analysis == null ? 0 : analysis.hashCode()) * 31;
        hash = (hash + (context == null ? 0 : context.hashCode())) * 31;
        hash = (hash + (detector == null ? 0 : detector.hashCode())) * 31;
        hash = (hash + (fpsCalculator == null ? 0 : fpsCalculator.hashCode())) * 31;
        hash = (hash + (score == null ? 0 : score.hashCode())) * 31;
        return hash + (scorekeeper != null ? scorekeeper.hashCode() : 0);
    }

    public final String toString() {
        return "Builder(analysis=" + analysis + ", context=" + context + ", detector=" + detector + ", fpsCalculator=" + fpsCalculator + ", score=" + score + ", scorekeeper=" + scorekeeper + ")";
    }

}
