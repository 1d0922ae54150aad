/*
 * Enumerates three classification settings, each paired with a fixed numeric code that getNumber
 * returns.
 */
package unnamed;

public enum Classification implements NumberedEnum {
    CLASSIFICATION_UNKNOWN(0),
    CLASSIFICATION_NONE(1),
    CLASSIFICATION_ALL(2);
    
    public final int code;

    private Classification(int code) {
        this.code = code;
    }

    public final int getNumber() {
        return this.code;
    }

    /**
     * Debug form with class name, identity hash in hex, code and constant name, e.g. number=2
     * name=CLASSIFICATION_ALL.
     */
    public final String toString() {
        return "<" + Classification.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.code
                + " name=" + name() + ">";
    }
}
