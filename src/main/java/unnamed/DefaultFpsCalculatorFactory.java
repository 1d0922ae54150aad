package unnamed;

/** Makes frame-rate calculators that average the last 30 frame intervals. */
public final class DefaultFpsCalculatorFactory implements FpsCalculatorFactory {
    @Override
    public FpsCalculator createFpsCalculator() {
        return new FpsCalculator(30);
    }
}
