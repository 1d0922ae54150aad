package unnamed;

/** Single-step score adjustments used by the proximity scorekeepers; weighted steps scale by the score weight. */
public final class ScoreSteps {

    /** Adds one centered hit per weight unit and clears the centered misses. */
    public static ProximityRuleBase b(ProximityRuleBase rule, DetectorConfig score) {
        score.centeredFalseNegatives = 0;
        score.centered += score.weight;
        return rule;
    }

    /** Adds one frame to the total. */
    public static ProximityRuleBase e(ProximityRuleBase rule, DetectorConfig score) {
        score.total += 1;
        return rule;
    }

    /** Subtracts one close frame per weight unit. */
    public static ProximityRuleBase i(ProximityRuleBase rule, DetectorConfig score) {
        return rule.h(score, score.weight);
    }

    /** Subtracts one far frame per weight unit. */
    public static ProximityRuleBase k(ProximityRuleBase rule, DetectorConfig score) {
        return rule.j(score, score.weight);
    }

    /** Subtracts one not-centered frame. */
    public static ProximityRuleBase l(ProximityRuleBase rule, DetectorConfig score) {
        score.notCentered = Math.max(0, score.notCentered - 1);
        return rule;
    }
}
