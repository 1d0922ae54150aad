/*
 * Boolean flag backed by one static field, so every instance reads and writes the same value.
 */
package unnamed;

public final class NullableBooleanHolder implements BooleanFlag {
    public static Boolean value;
    public static final NullableBooleanHolder instance = new NullableBooleanHolder();

    @Override
    public final boolean getValue() {
        // Until the first setValue the field is null, and reading throws IllegalStateException.
        Boolean current = value;
        if (current != null) {
            return current.booleanValue();
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    @Override
    public final void setValue(boolean z) {
        value = Boolean.valueOf(z);
    }
}
