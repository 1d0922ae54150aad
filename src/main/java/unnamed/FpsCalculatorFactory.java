package unnamed;

/** Makes a new {@link FpsCalculator} for each detector built. */
public interface FpsCalculatorFactory {
    FpsCalculator createFpsCalculator();
}
