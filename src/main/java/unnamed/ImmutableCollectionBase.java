package unnamed;

import java.util.AbstractList;

/**
 * Base of the read-only array-backed lists: a List over a slice of an array.
 */
public abstract class ImmutableCollectionBase extends AbstractList {

    /** The shared iterator of the empty list; the inlined list builders read it before they build (BackgroundTask). */
    public static final java.util.ListIterator KEY = java.util.Collections.emptyListIterator();

    /** Copies the elements to the start of destination and returns how many were written. */
    public abstract int copyInto(Object[] destination);

    /** The backing array. */
    public abstract Object[] getArray();

    /** Index in the backing array of the first element. */
    public abstract int getOffset();

    /** Index in the backing array just past the last element. */
    public abstract int getLength();
}
