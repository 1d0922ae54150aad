/*
 * Value type that presents a list of available types as one TypeSelection. Equality and hashing
 * delegate to the list, so two instances whose lists hold equal elements in the same order are
 * interchangeable.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableTypeList implements TypeSelection {
    public final List availableTypes;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableTypeList)) {
            return false;
        }
        AvailableTypeList availableTypeList = (AvailableTypeList) other;
        // Intrinsics.areEqual copes with null on either side and otherwise falls back to
        // List.equals, which compares elements pairwise in order.
        if (!Intrinsics.areEqual(this.availableTypes, availableTypeList.availableTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.availableTypes.hashCode();
    }

    @Override
    public String toString() {
        return "AvailableTypeList(availableType=" + this.availableTypes + ")";
    }

    public AvailableTypeList(List availableType) {
        this.availableTypes = availableType;
    }
}
