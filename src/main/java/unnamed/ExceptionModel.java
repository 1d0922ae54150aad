/*
 * Immutable value describing one exception: its type, an optional reason, its stack frames, an
 * optional nested cause and an overflow count. Equality and hashing cover all five fields, and
 * toString renders them in a readable form. Because the cause is itself an ExceptionData, a chain
 * of causes is compared and hashed recursively.
 */
package unnamed;

public final class ExceptionModel extends ExceptionData {
    public final String type;
    public final String reason;
    public final ImmutableListWrapper frames;
    public final ExceptionData causedBy;
    public final int overflowCount;

    /**
     * Arguments map in order to type, reason, frames, cause and overflow count; no null checks are
     * made here.
     */
    public ExceptionModel(String str, String str2, ImmutableListWrapper frameList, ExceptionData cause, int i) {
        this.type = str;
        this.reason = str2;
        this.frames = frameList;
        this.causedBy = cause;
        this.overflowCount = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExceptionModel)) {
            return false;
        }
        ExceptionData other = (ExceptionData) obj;
        String str = this.reason;
        // Type is compared directly and must be non-null; reason may be null, and two null reasons
        // count as equal.
        if (this.type.equals(((ExceptionModel) other).type) && (str != null ? str.equals(((ExceptionModel) other).reason) : ((ExceptionModel) other).reason == null)) {
            ExceptionModel exceptionModel = (ExceptionModel) other;
            if (this.frames.items.equals(exceptionModel.frames)) {
                ExceptionData otherCause = exceptionModel.causedBy;
                ExceptionData cause = this.causedBy;
                // The cause is compared recursively through its own equals, with null matching
                // only null, and the overflow counts must match exactly.
                if ((cause == null ? otherCause == null : cause.equals(otherCause)) && this.overflowCount == exceptionModel.overflowCount) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-xor hashing with the prime 1000003: each field's hash is xored into the running
        // value, which is then multiplied before the next field, and null fields contribute 0.
        int hash = (this.type.hashCode() ^ 1000003) * 1000003;
        String str = this.reason;
        int hash2 = (((hash ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.frames.items.hashCode()) * 1000003;
        ExceptionData cause = this.causedBy;
        return ((hash2 ^ (cause != null ? cause.hashCode() : 0)) * 1000003) ^ this.overflowCount;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Exception{type=");
        sb.append(this.type);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", causedBy=");
        sb.append(this.causedBy);
        sb.append(", overflowCount=");
        return OutlinedHelpers.appendAndToString(sb, this.overflowCount, "}");
    }
}
