package unnamed;

/** An optional value: present with a reference, or absent. */
public abstract class AbstractOptional {
    /** The reference held. */
    public abstract Object get();

    /** Whether a reference is held. */
    public abstract boolean isPresent();
}
