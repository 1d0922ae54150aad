package unnamed;

import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scorekeeper of an unbroken sequence of detections: every frame with the object found adds a
 * centred hit whatever its position; more than maxFalseNegatives misses in a row break the sequence.
 */
public final class SequenceScorer extends ProximityRuleBase {
    @Override
    public final void m(DetectorConfig score) {
        Intrinsics.checkNotNullParameter(score, "score");
        if (this.a == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (((DetectorState) this.a).t == VDConstantDefinition.TemplateProximity.NOT_FOUND) {
            score.notFound++;
            score.falseNegatives++;
            if (score.falseNegatives > score.maxFalseNegatives) {
                score.centered = 0;
                score.total = 0;
                score.falseNegatives = 0;
            }
            return;
        }
        score.falseNegatives = 0;
        ScoreSteps.e(this, score);
        ScoreSteps.b(this, score);
    }
}
