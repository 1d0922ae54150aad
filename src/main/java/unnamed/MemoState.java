package unnamed;

/** Markers a MemoizedLookup stores in place of a value: one being computed, or a computed null. */
public enum MemoState {
    COMPUTING,
    NULL
}
