package unnamed;

import android.os.Bundle;

/** Initialisation parameters of the measurement service: the default consent bundle (g). */
public final class MeasurementInitParams {
    public final Bundle g;

    public MeasurementInitParams(Bundle g) {
        this.g = g;
    }
}
