package unnamed;

/**
 * Zeroes the detection counters and advances to the next step. The index decides when this
 * applies.
 */
public abstract class ResetRule implements Listener {
    @Override
    public void apply(DetectionContext detectionContext) {
        DetectorHolder detectorHolder = (DetectorHolder) detectionContext;
        Intrinsics.checkNotNullParameter(detectorHolder, "context");
        switch (((IndexedResetRule) this).index) {
            // Index 0 resets unconditionally.
            case 0:
                break;
            case 1: {
                DetectorState detectorState2 = (DetectorState) ((CaptureContext) detectorHolder);
                // Index 1 resets only when all of these hold: not completed, in the target phase,
                // zero total, and farFalseNegatives below requiredHitsThreshold.
                if (!detectorState2.isCompleted() && detectorState2.currentPhase == detectorState2.targetPhase
                        && detectorState2.stats.total == 0 && detectorState2.stats.farFalseNegatives < detectorState2.stats.requiredHitsThreshold) {
                    break;
                }
                return;
            }
            default: {
                DetectorState detectorState3 = (DetectorState) detectorHolder;
                // Any other index resets whenever detection is not completed and is in the target
                // phase.
                if (!detectorState3.isCompleted() && detectorState3.currentPhase == detectorState3.targetPhase) {
                    break;
                }
                return;
            }
        }
        DetectorState detectorState4 = (DetectorState) detectorHolder;
        detectorState4.stats.total = 0;
        detectorState4.stats.centered = 0;
        detectorState4.stats.notCentered = 0;
        detectorState4.stats.notFound = 0;
        detectorState4.stats.farFalseNegatives = 0;
        detectorState4.stats.close = 0;
        detectorState4.stats.falseNegatives = 0;
        detectorState4.stats.centeredFalseNegatives = 0;
        detectorState4.stats.rectangleDetected = 0;
        int i = detectorState4.stepIndex + 1;
        detectorState4.stepIndex = i;
        // onReset fires once stepIndex reaches the step count. With 3 steps, moving from 2 to 3
        // triggers it, and so does every later reset.
        if (i >= detectorState4.steps.size()) {
            onReset(detectorHolder);
        }
    }

    public abstract void onReset(DetectorHolder detectorHolder);
}
