/*
 * An optional that always holds a value: isPresent is true and get returns the stored reference.
 * Two instances are equal when their references are equal. hashCode adds a fixed offset to the
 * reference's hash, and toString prints Optional.of(value).
 */
package unnamed;

public final class PresentOptional extends AbstractOptional {
    /**
     * Must be non-null, because equals, hashCode and toString call methods on it.
     */
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional that = (PresentOptional) object;
            return reference.equals(that.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int value = reference.hashCode();
        return value + 1502476572;
    }

    @Override
    public final String toString() {
        return Preconditions.concat("Optional.of(", reference.toString(), ")");
    }
}
