package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Limita o total de acertos ao mínimo exigido e, quando o valor centrado passa do limite,
 * marca o resultado pendente como pronto.
 */
public abstract class ScoreUpdater implements DetectionStep
{
    public static void updateScore(DetectorHolder context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context must be a DetectorState, otherwise the cast throws ClassCastException.
        DetectorState detectorState = (DetectorState) context;
        DetectorConfig score = detectorState.score;
        Intrinsics.checkNotNullExpressionValue(score, "score");
        int info = score.total;
        int length = score.requiredHits;
        // Nothing changes until total reaches requiredHits. From then on total is clamped to
        // requiredHits, and the result is marked ready only while centered is strictly above the
        // threshold.
        if (info >= length)
        {
            score.total = length;
            if (score.centered > detectorState.centeredThreshold)
            {
                detectorState.result = detectorState.pendingResult;
                detectorState.resultReady = true;
            }
        }
    }
}
