package unnamed;

import java.util.List;

/** Helpers of the repeated fields of messages. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Adds each of values to list; a null value is refused, with the values before it already added. */
    public static void addAll(Iterable values, List list) {
        int index = 0;
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            index++;
        }
    }
}
