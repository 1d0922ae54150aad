/*
 * Immutable description of one binary image: its base address, size, name and an optional uuid,
 * with value equality over all four.
 */
package unnamed;

public final class BinaryImage extends AbstractBinaryImage {
    public final long baseAddress;
    public final String name;
    public final long size;
    public final String uuid;

    public BinaryImage(long j, long j2, String str, String str2) {
        this.baseAddress = j;
        this.size = j2;
        this.name = str;
        this.uuid = str2;
    }

    public final String toString() {
        return "BinaryImage{baseAddress=" + this.baseAddress + ", size=" + this.size + ", name=" + this.name + ", uuid=" + this.uuid + "}";
    }

    /**
     * Two images are equal when base address, size and name match and the uuids are either both
     * null or equal. uuid is the only field that gets a null check here.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractBinaryImage) {
            BinaryImage other = (BinaryImage) obj;
            if (this.baseAddress == other.baseAddress && this.size == other.size && this.name.equals(other.name)) {
                String str = this.uuid;
                if (str == null) {
                    if (other.uuid == null) {
                        return true;
                    }
                } else if (str.equals(other.uuid)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds each long into an int by xoring its high and low halves, so 0x100000002 becomes 1^2=3.
     * Each field is then mixed in by multiplying by 1000003 and xoring, and a null uuid
     * contributes 0.
     */
    public final int hashCode() {
        long j = this.baseAddress;
        long j2 = this.size;
        int hashCode = ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003 ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.name.hashCode()) * 1000003;
        return (this.uuid == null ? 0 : this.uuid.hashCode()) ^ hashCode;
    }
}
