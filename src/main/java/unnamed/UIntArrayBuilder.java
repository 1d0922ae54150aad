/*
 * Keeps ints in an array that grows as needed, with position counting the filled entries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

// Growable int buffer; build() copies the filled part into an IntArrayValue
public final class UIntArrayBuilder extends PrimitiveArrayBuilder {

    public int[] buffer;
    
    public int position;

    public final Object build() {

        // Only the first position entries are copied; with a buffer of 8 and position 3, the value
        // holds 3 ints.
        int[] newValues = Arrays.copyOf(this.buffer, this.position);
        Intrinsics.checkNotNullExpressionValue(newValues, "copyOf(...)");
        return new IntArrayValue(newValues);

    }

    public final void ensureCapacity(int size) {
        int[] localValues = buffer;
        if (localValues.length < size) {
            // Doubles the length, or jumps straight to size if that is larger; length 4 becomes 8
            // for size 5 and 20 for size 20, and length 0 always takes size.
            int[] newValues = Arrays.copyOf(localValues, size < localValues.length * 2 ? localValues.length * 2 : size);

            Intrinsics.checkNotNullExpressionValue(newValues, "copyOf(...)");
            buffer = newValues;
        }
    }

    public final int getPosition() {
        return this.position;
    }

}
