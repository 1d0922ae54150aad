package unnamed;

/**
 * The reset rules that ResetRule folds into one class, told apart by index (written from ResetRule's
 * reading of it): once the resets have moved a sequence past its last step, the sequence is completed,
 * so the rules of index 1 and above stop resetting it.
 */
public final class IndexedResetRule extends ResetRule {
    public final int index;

    public IndexedResetRule(int index) {
        this.index = index;
    }

    @Override
    public void onReset(DetectorHolder detectorHolder) {
        ((DetectorState) detectorHolder).completed = true;
    }
}
