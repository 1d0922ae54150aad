package unnamed;

/** A lookup not made from source code. */
public enum NoLookupLocation implements LookupLocation {
    FROM_REFLECTION
}
