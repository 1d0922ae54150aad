package unnamed;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    @Override
    public final int compare(Object first, Object second) {
        PropertyHolder left = (PropertyHolder) first;
        PropertyHolder right = (PropertyHolder) second;
        Checks.checkNotNullParameter(left, "");
        Checks.checkNotNullParameter(right, "");
        // higher priority first, ties broken by identity hash
        int result = Checks.compare(right.priority, left.priority);
        return result == 0 ? Checks.compare(left.hashCode(), right.hashCode()) : result;
    }
}
