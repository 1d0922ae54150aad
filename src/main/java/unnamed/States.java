package unnamed;

import kotlin.Lazy;

/** Reads of lazily computed states. */
public final class States {
    private States() {
    }

    /** The flag the lazy value holds, computed on first read. */
    public static Boolean readFlag(Lazy flag) {
        return (Boolean) flag.getValue();
    }
}
