package unnamed;

import java.util.Collection;

/**
 * Helpers over collections.
 */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    /** Adds every element of elements to destination; whether destination changed. */
    public static boolean addAll(Collection destination, Iterable elements) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            if (destination.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
