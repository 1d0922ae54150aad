package unnamed;

import kotlin.math.MathKt;

/**
 * Base of the proximity scorekeepers: holds the detector state they read (a) and the score
 * adjustments they combine; m tallies one frame into the score. Subtractions never go below 0.
 */
public abstract class ProximityRuleBase {
    public DetectorHolder a;

    public abstract void m(DetectorConfig score);

    /** Adds value to the far count (resetting close), capped at requiredHitsFarMultiplier * requiredHits. */
    public final ProximityRuleBase d(DetectorConfig score, int value) {
        score.close = 0;
        score.farFalseNegatives += value;
        int cap = MathKt.roundToInt(score.requiredHitsFarMultiplier * score.requiredHits);
        if (score.farFalseNegatives > cap) {
            score.farFalseNegatives = cap;
        }
        return this;
    }

    /** Subtracts value from the total. */
    public final ProximityRuleBase f(DetectorConfig score, int value) {
        score.total = Math.max(0, score.total - value);
        return this;
    }

    /** Counts a centered miss; once more than maxFalseNegatives misses pile up, they are taken off the centered count. */
    public final ProximityRuleBase g(DetectorConfig score) {
        score.centeredFalseNegatives++;
        if (score.centeredFalseNegatives >= score.maxFalseNegatives + 1) {
            score.centered = Math.max(0, score.centered - score.centeredFalseNegatives);
            score.centeredFalseNegatives = 0;
        }
        return this;
    }

    /** Subtracts value from the close count. */
    public final ProximityRuleBase h(DetectorConfig score, int value) {
        score.close = Math.max(0, score.close - value);
        return this;
    }

    /** Subtracts value from the far count. */
    public final ProximityRuleBase j(DetectorConfig score, int value) {
        score.farFalseNegatives = Math.max(0, score.farFalseNegatives - value);
        return this;
    }
}
