package unnamed;

import java.util.BitSet;

/**
 * The snapshot ids a snapshot must not see (those open or abandoned when it was taken). A set is
 * never changed: the operations give new sets.
 */
public final class InvalidIdSet {
    public static final InvalidIdSet EMPTY = new InvalidIdSet(new BitSet());

    private final BitSet ids;

    public InvalidIdSet(BitSet ids) {
        this.ids = ids;
    }

    /** The lowest id in the set, or defaultId when the set is empty. */
    public int lowest(int defaultId) {
        int lowest = this.ids.nextSetBit(0);
        return lowest >= 0 ? lowest : defaultId;
    }

    public boolean get(int id) {
        return this.ids.get(id);
    }

    /** This set with id added. */
    public InvalidIdSet set(int id) {
        BitSet copy = (BitSet) this.ids.clone();
        copy.set(id);
        return new InvalidIdSet(copy);
    }

    /** This set without id. */
    public InvalidIdSet clear(int id) {
        BitSet copy = (BitSet) this.ids.clone();
        copy.clear(id);
        return new InvalidIdSet(copy);
    }

    /** This set without the ids of other. */
    public InvalidIdSet andNot(InvalidIdSet other) {
        BitSet copy = (BitSet) this.ids.clone();
        copy.andNot(other.ids);
        return new InvalidIdSet(copy);
    }

    /** This set with the ids of other added. */
    public InvalidIdSet or(InvalidIdSet other) {
        BitSet copy = (BitSet) this.ids.clone();
        copy.or(other.ids);
        return new InvalidIdSet(copy);
    }
}
