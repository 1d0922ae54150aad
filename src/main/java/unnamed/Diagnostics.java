package unnamed;

import java.util.logging.Logger;

/**
 * Reports inconsistencies found while building types.
 */
public final class Diagnostics {
    private static final Logger LOG = Logger.getLogger("unnamed.Diagnostics");

    /** The type arguments given do not match the classifier's type parameter count. */
    public static void onArgumentCountMismatch(ParameterizedClassifier classifier) {
        LOG.warning("Type argument count does not match the type parameters of " + classifier);
    }
}
