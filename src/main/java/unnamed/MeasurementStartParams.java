package unnamed;

/** What the measurement service is started with: the GMP app id (f, null for the resource one) and the initialisation parameters (g). */
public final class MeasurementStartParams {
    public final String f;
    public final MeasurementInitParams g;

    public MeasurementStartParams(String f, MeasurementInitParams g) {
        this.f = f;
        this.g = g;
    }
}
