/*
 * Gives immutable sets the Set contract for equals and hashCode: equal size plus containment means
 * equal, and hashes are summed so iteration order never changes the result.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends ImmutableCollectionBase2 implements Set {
    public transient ImmutableList asList;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set that = (Set) object;
            try {
                int size = size();
                // Same size and this set holding every element of the other suffices, because
                // neither side holds duplicates.
                return (size == that.size())
                && containsAll(that);
            } catch (NullPointerException | ClassCastException ignored) {
                // A containsAll that throws on nulls or foreign element types is treated as
                // unequal.
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        for (Iterator iterator = iterator(); iterator.hasNext();) {
            Object eObj = iterator.next();
            hashCode += eObj != null ? eObj.hashCode() : 0;
        }
        return hashCode;
    }
}
