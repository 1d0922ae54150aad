package unnamed;

import java.util.Collection;

/** Helpers over collections. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** Adds element to target unless it is null. */
    public static void addAll(Object element, Collection target) {
        if (element != null) {
            target.add(element);
        }
    }
}
