package unnamed;

import java.util.ListIterator;

/**
 * Content that takes over the contents before it in its group, removing them from the iterator.
 */
public interface ContentGroup {
    void collectChildren(ListIterator iterator);
}
