package unnamed;

/** An optional reference: present with a value, or absent. */
public abstract class AbstractOptional {
    /** The contained value. */
    public abstract Object get();

    /** Whether a value is present. */
    public abstract boolean isPresent();
}
