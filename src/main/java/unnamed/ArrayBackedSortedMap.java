package unnamed;

/** Sorted map kept in an array; its entries check with it before they change. */
public class ArrayBackedSortedMap {
    public boolean immutable;

    /** Fails with UnsupportedOperationException once the map is made immutable. */
    public void ensureMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
