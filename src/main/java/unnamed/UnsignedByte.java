/*
 * Wraps a byte and orders and prints it as an unsigned value from 0 to 255, while equality and
 * hashing use the raw byte.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public  UnsignedByte(byte b) {
        this.value = b;
    }

    // Compara os valores como bytes sem sinal
    @Override
    public final int compareTo(Object other) {
        byte otherValue = ((UnsignedByte) other).value;
        // Masking with 255 maps byte -1 to 255, so it sorts above byte 127.
        return Intrinsics.compare(this.value & 255, otherValue & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj instanceof UnsignedByte) {
            if (this.value != ((UnsignedByte) obj).value) {
                result = false;
            }
            return result;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Returns the signed raw byte, which stays consistent with equals.
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value & 255);
    }
}
