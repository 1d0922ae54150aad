/*
 * Mutable key-value entry belonging to an ArrayBackedSortedMap and ordered by its key. Equality
 * and hashing follow the Map.Entry contract, so it equals any Map.Entry with an equal key and
 * value. setValue asks the owning map to confirm that it may be changed before writing.
 */
package unnamed;

import java.util.Map;

public final class TreeMapEntry implements Map.Entry, Comparable {
    public final ArrayBackedSortedMap owner;
    public final Comparable key;
    public Object value;

    public TreeMapEntry(ArrayBackedSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public final int compareTo(Object object) {
        TreeMapEntry entry = (TreeMapEntry)object;
        // The other object must be a TreeMapEntry, and the keys must be mutually comparable; a
        // null key here throws NullPointerException.
        return this.key.compareTo(entry.key);
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Object entry = object;
        Object object2 = ((Map.Entry)entry).getKey();
        if (this.key == null ? object2 == null : this.key.equals(object2)) {
            Object currentValue = this.value;
            Object object3 = ((Map.Entry)entry).getValue();
            if (currentValue == null ? object3 == null : currentValue.equals(object3)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        int n = 0;
        int n2 = this.key == null ? 0 : this.key.hashCode();
        int n3 = n2;
        n2 = this.value == null ? n : this.value.hashCode();
        // XOR of the key and value hashes, counting null as 0; e.g. a key and value with equal
        // hashes give 0.
        return n3 ^ n2;
    }

    public final Object setValue(Object object) {
        // Runs before the write, so if ensureMutable throws, the value stays unchanged.
        this.owner.ensureMutable();
        Object result = this.value;
        value = object;
        return result;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
