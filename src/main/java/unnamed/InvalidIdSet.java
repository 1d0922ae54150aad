package unnamed;

import java.util.BitSet;

/**
 * The snapshot ids a snapshot must not see (those open or abandoned when it was taken).
 */
public final class InvalidIdSet {
    private final BitSet ids;

    public InvalidIdSet(BitSet ids) {
        this.ids = ids;
    }

    /** The lowest id in the set, or defaultId when the set is empty. */
    public int lowest(int defaultId) {
        int lowest = this.ids.nextSetBit(0);
        return lowest >= 0 ? lowest : defaultId;
    }
}
