/*
 * Orders PropertyHolders by descending priority, breaks ties by hashCode, and rejects null
 * arguments.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    @Override
    public final int compare(Object first, Object second) {
        PropertyHolder left = (PropertyHolder) first;
        PropertyHolder right = (PropertyHolder) second;
        Intrinsics.checkNotNullParameter(left, "");
        Intrinsics.checkNotNullParameter(right, "");
        // higher priority first, ties broken by identity hash
        int result = Intrinsics.compare(right.priority, left.priority);
        // The arguments are swapped for descending order: priorities 5 and 2 give compare(2, 5) =
        // -1, so the holder with 5 sorts first. Equal priorities fall back to ascending hashCode,
        // so the result is 0 only when both the priority and the hashCode match.
        return result == 0 ? Intrinsics.compare(left.hashCode(), right.hashCode()) : result;
    }
}
