package unnamed;

import android.os.Bundle;

/** Initialisation parameters of the measurement service: the default consent bundle (g). */
public final class N61 {
    public final Bundle g;

    public N61(Bundle g) {
        this.g = g;
    }
}
