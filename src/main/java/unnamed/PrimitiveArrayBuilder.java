package unnamed;

/** Growable buffer of primitives that builds the final array value. */
public abstract class PrimitiveArrayBuilder {
    /** The array value made of the elements so far. */
    public abstract Object build();

    /** Grows the buffer so it holds at least size elements. */
    public abstract void ensureCapacity(int size);

    /** Number of elements written so far. */
    public abstract int getPosition();
}
