/*
 * Joins its arguments with spaces, but only when the level is at least 3.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class LogUtil {
    public static void logAtLevel(final int n, final Object... a) {
        if (3 <= n) {
            final String s = " ";
            ArraysKt.joinToString(a, s, "", "", -1, "...", null);
        }
    }
}
