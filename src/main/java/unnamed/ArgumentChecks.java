package unnamed;

import java.util.Objects;

/** Argument preconditions. */
public final class ArgumentChecks {
    /** Returns the reference, failing with a NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
