package unnamed;

import java.util.List;
import java.util.Objects;

/** Argument preconditions (also of the script functions). */
public final class ArgumentChecks {
    /** Fails when a script function is called with another number of arguments than it takes. */
    public static void requireArgCount(String function, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(function + " expects " + count + " argument(s), got " + args.size());
        }
    }

    /** Returns the reference, failing with a NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
