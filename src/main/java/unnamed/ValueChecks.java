package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Failure of a read before a value was set. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void throwUninitialized(Object name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
