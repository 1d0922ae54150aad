package unnamed;

/** A holder of one value. */
public final class ValueRef {
    public Object value;
}
