package unnamed;

/** Consent state of the analytics: whether consent was granted (c) and then changed (d). */
public final class MeasurementConsentState {
    public final MeasurementServiceHub a;
    public boolean granted;
    public boolean changed;

    public MeasurementConsentState(MeasurementServiceHub a) {
        this.a = a;
    }

    public boolean c() {
        return this.granted;
    }

    public boolean d() {
        return this.changed;
    }
}
