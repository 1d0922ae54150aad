/*
 * A detection step that, depending on its index, zeroes the detector's score counters and moves to
 * the next step. It calls onReset once the step index reaches the number of steps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResetRule implements DetectionStep {
    @Override
    public void processContext(DetectorHolder detectionContext) {
        DetectorHolder detectorHolder = (DetectorHolder) detectionContext;
        Intrinsics.checkNotNullParameter(detectorHolder, "context");
        // this must be an IndexedResetRule. Index 0 always resets. Index 1 resets only when the
        // detector is not completed, is in its target phase, has total 0 and has farFalseNegatives
        // below requiredHitsThreshold. Any other index needs only the target phase and no
        // completion.
        switch (((IndexedResetRule) this).index) {
            case 0:
                break;
            case 1: {
                DetectorState detectorState2 = (DetectorState) ((DetectorHolder) detectorHolder);
                if (!detectorState2.isCompleted() && detectorState2.phase == detectorState2.targetPhase
                        && detectorState2.score.total == 0 && detectorState2.score.farFalseNegatives < detectorState2.score.requiredHitsThreshold) {
                    break;
                }
                return;
            }
            default: {
                DetectorState detectorState3 = (DetectorState) detectorHolder;
                if (!detectorState3.isCompleted() && detectorState3.phase == detectorState3.targetPhase) {
                    break;
                }
                return;
            }
        }
        DetectorState detectorState4 = (DetectorState) detectorHolder;
        detectorState4.score.total = 0;
        detectorState4.score.centered = 0;
        detectorState4.score.notCentered = 0;
        detectorState4.score.notFound = 0;
        detectorState4.score.farFalseNegatives = 0;
        detectorState4.score.close = 0;
        detectorState4.score.falseNegatives = 0;
        detectorState4.score.centeredFalseNegatives = 0;
        detectorState4.score.rectangleDetected = 0;
        // The step index advances after the counters are zeroed. With 3 steps, going from 2 to 3
        // triggers onReset, and any later overshoot calls it again.
        int i = detectorState4.stepIndex + 1;
        detectorState4.stepIndex = i;
        if (i >= detectorState4.steps.size()) {
            onReset(detectorHolder);
        }
    }

    public abstract void onReset(DetectorHolder detectorHolder);
}
