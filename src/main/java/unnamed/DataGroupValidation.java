package unnamed;

import java.util.Arrays;

/** Outcome of checking one data group of a chip: its hash as read against the hash stored in the SOd. */
public final class DataGroupValidation {
    public final int dataGroup;
    public final byte[] storedHash;
    public final byte[] computedHash;
    /** True when both hashes are known and equal. */
    public final boolean valid;

    public DataGroupValidation(int dataGroup, byte[] storedHash, byte[] computedHash) {
        this.dataGroup = dataGroup;
        this.storedHash = storedHash;
        this.computedHash = computedHash;
        this.valid = storedHash != null && computedHash != null && Arrays.equals(storedHash, computedHash);
    }
}
