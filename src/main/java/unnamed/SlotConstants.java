package unnamed;

/**
 * Marker values of the composer's slot list.
 */
public final class SlotConstants {
    /** Content of a slot that holds nothing yet. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
