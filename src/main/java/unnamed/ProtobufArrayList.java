/*
 * Backs a repeated field with an ArrayList and lets every mutator through only while modifiable is
 * true. Fields start from the shared, frozen EMPTY_LIST. withOffset gives a fresh, modifiable list
 * with the same elements, so a field gets a list it may change without touching the shared one.
 */
package unnamed;

import java.util.ArrayList;

/** A repeated field of messages or strings, in an ArrayList; EMPTY_LIST is the frozen empty one that fields start with. */
public final class ProtobufArrayList extends ProtoListBase {
    /**
     * The constructor always leaves modifiable true, so the static block freezes this instance
     * after construction.
     */
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList(new ArrayList(0));

    static {
        EMPTY_LIST.modifiable = false;
    }

    private final ArrayList elements;

    public ProtobufArrayList(ArrayList elements) {
        this.elements = elements;
    }

    /**
     * Called before each change, so a frozen list throws UnsupportedOperationException instead of
     * being altered.
     */
    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureModifiable();
        elements.add(index, element);
        // The modCount bump lets AbstractList iterators detect structural changes. set leaves it
        // alone because replacing an element keeps the size.
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureModifiable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureModifiable();
        modCount++;
        return elements.remove(index);
    }

    /** A modifiable copy with room for capacity elements. */
    @Override
    public IntList withOffset(int capacity) {
        // A capacity below the current size is refused, e.g. a 3-element list asked for capacity 2
        // throws. EMPTY_LIST.withOffset(10) gives an empty modifiable list with room for 10.
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(elements);
        return new ProtobufArrayList(copy);
    }
}
