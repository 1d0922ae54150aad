/*
 * Holds the three parts of key material as a value with content-based equality. Two instances
 * built from equal parameters and equal key bytes compare equal and hash alike.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Objects;

/** Key material: the algorithm parameters, the encoded key and the cipher parameters; equal when all three are. */
public abstract class KeySpecBase {
    public final AlgorithmParameterSpec algorithmSpec;
    /**
     * The array is stored as passed, not copied, so later changes by the caller show through here
     * and alter equals and hashCode.
     */
    public final byte[] keyBytes;
    public final AlgorithmParameterSpec cipherSpec;

    public KeySpecBase(AlgorithmParameterSpec algorithmSpec, byte[] keyBytes, AlgorithmParameterSpec cipherSpec) {
        this.algorithmSpec = algorithmSpec;
        this.keyBytes = keyBytes;
        this.cipherSpec = cipherSpec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instances of different subclasses are never equal, even when their contents are
        // identical.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        KeySpecBase that = (KeySpecBase) other;
        return Objects.equals(this.algorithmSpec, that.algorithmSpec) && Arrays.equals(this.keyBytes, that.keyBytes)
                && Objects.equals(this.cipherSpec, that.cipherSpec);
    }

    @Override
    public int hashCode() {
        // Combines the three parts with the factor 31, taking the array by content, so instances
        // that are equal under equals hash alike.
        return (Objects.hashCode(this.algorithmSpec) * 31 + Arrays.hashCode(this.keyBytes)) * 31 + Objects.hashCode(this.cipherSpec);
    }
}
