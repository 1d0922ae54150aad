package unnamed;

import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scorekeeper of shape (rectangle) detection: every frame with a shape counts towards the total and
 * the rectangle hits, centred ones also as centred hits; frames without one count as not found.
 */
public final class ShapeScorer extends ProximityRuleBase {
    @Override
    public final void m(DetectorConfig score) {
        Intrinsics.checkNotNullParameter(score, "score");
        if (this.a == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        VDConstantDefinition.TemplateProximity t = ((DetectorState) this.a).t;
        if (t == VDConstantDefinition.TemplateProximity.NOT_FOUND) {
            score.notFound++;
            score.rectangleDetected = 0;
            g(score);
            f(score, 1);
            return;
        }
        ScoreSteps.e(this, score);
        score.rectangleDetected++;
        score.notFound = 0;
        if (t == VDConstantDefinition.TemplateProximity.CENTERED) {
            ScoreSteps.b(this, score);
            ScoreSteps.l(this, score);
        } else {
            score.notCentered++;
            g(score);
        }
    }
}
