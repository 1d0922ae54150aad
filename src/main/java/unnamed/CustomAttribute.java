/*
 * Value holder for a key string and a value string, with equality and hashing based on both.
 */
package unnamed;

public final class CustomAttribute extends ReportAttribute {
    public final String key;
    public final String value;

    /**
     * Both strings must be non-null: equals and hashCode call methods on them without null checks.
     */
    public CustomAttribute(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportAttribute) {
            ReportAttribute attribute = (ReportAttribute) obj;
            if (this.key.equals(((CustomAttribute) attribute).key)) {
                CustomAttribute customAttribute = (CustomAttribute) attribute;
                if (this.value.equals(customAttribute.value)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the constant 1000003 so that swapping key and value usually
        // changes the result; equal attributes hash equal because equals compares the same two
        // fields.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomAttribute{key=" + this.key + ", value=" + this.value + "}";
    }
}
