package unnamed;

import android.util.Log;

/**
 * Reports inconsistencies found while building types.
 */
public final class Diagnostics {

    /** The type arguments given do not match the classifier's type parameter count. */
    public static void onArgumentCountMismatch(ParameterizedClassifier classifier) {
        Log.w("Diagnostics", "Type argument count does not match the type parameters of " + classifier);
    }
}
