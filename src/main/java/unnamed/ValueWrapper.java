/*
 * Value object wrapping one Interval. Two wrappers are equal when their intervals are equal,
 * compared null-safely with Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper extends BaseValue {
    public final Interval value;

    public ValueWrapper(Interval interval) {
        this.value = interval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        if (Intrinsics.areEqual(this.value, ((ValueWrapper) obj).value)) {
            return true;
        }
        return false;
    }

    /**
     * Delegates to the interval's hash, so equal wrappers hash alike; it requires a non-null
     * value.
     */
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
