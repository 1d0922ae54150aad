/*
 * An immutable value holding a library name, an enable flag and an event type, with equality,
 * hashing and text output over all three fields.
 */
package unnamed;

public final class LoggingOptions {
    public final boolean enableFirelog;
    public final int firelogEventType;
    public final String libraryName;

    public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LoggingOptions)) {
            return false;
        }
        LoggingOptions o = (LoggingOptions) other;
        // libraryName must be non-null, or equals, hashCode and toString throw
        // NullPointerException.
        return this.libraryName.equals(o.libraryName) && this.enableFirelog == o.enableFirelog && this.firelogEventType == o.firelogEventType;
    }

    @Override
    public final int hashCode() {
        String str = this.libraryName;
        // Each step XORs in one field and multiplies by 1000003. 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false, so enableFirelog false contributes 1237.
        return (((str.hashCode() ^ 1000003) * 1000003 ^ (this.enableFirelog ? 1231 : 1237)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        boolean z = this.enableFirelog;
        // The initial capacity is the name length plus 84, which leaves room for the fixed labels,
        // the flag and the number.
        return new StringBuilder(str.length() + 84).append("MLKitLoggingOptions{libraryName=").append(str)
                .append(", enableFirelog=").append(z).append(", firelogEventType=").append(this.firelogEventType).append("}").toString();
    }
}
