/*
 * Value type pairing a key byte array with a one-byte key reference. Two instances are equal when
 * both the array contents and the reference match.
 */
package unnamed;

import java.util.Arrays;

import net.sf.scuba.util.Hex;

public final class PaceKeySpec implements KeySource {
    public final byte keyReference;
    public final byte[] key;

    public PaceKeySpec(byte[] bArr, byte b) {
        this.keyReference = b;
        // The array is kept as given and getKey returns it directly, so changing its bytes changes
        // the results of equals and hashCode.
        this.key = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PaceKeySpec paceKeySpec = (PaceKeySpec) obj;
        return Arrays.equals(this.key, paceKeySpec.key) && this.keyReference == paceKeySpec.keyReference;
    }

    @Override
    public final byte[] getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Uses the same two inputs as equals. For an array hash of 10 and reference 2, the result
        // is (10 + 31) * 31 + 2 = 1273.
        return ((Arrays.hashCode(this.key) + 31) * 31) + this.keyReference;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PACEKeySpec [key: ");
        sb.append(Hex.bytesToHexString(this.key));
        sb.append(", keyReference: ");
        byte b = this.keyReference;
        // Reference 2 prints as CAN and 3 as PIN; values outside 0 to 4 print as decimal numbers.
        return StringUtil.concat(sb, b != 0 ? b != 1 ? b != 2 ? b != 3 ? b != 4 ? Integer.toString(b) : "" : "PIN" : "CAN" : "" : "", "]");
    }
}
