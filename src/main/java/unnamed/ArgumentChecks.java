package unnamed;

import java.util.List;

/** Argument checks of the script functions. */
public final class ArgumentChecks {
    /** Fails when a script function is called with another number of arguments than it takes. */
    public static void requireArgCount(String function, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(function + " expects " + count + " argument(s), got " + args.size());
        }
    }
}
