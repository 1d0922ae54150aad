package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Helpers over collections.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The last element of list; an empty list throws NoSuchElementException. */
    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
