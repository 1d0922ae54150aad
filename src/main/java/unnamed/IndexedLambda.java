package unnamed;

/** A lambda object identified by its kind number; LazySoftValue uses one instance as its marker for a cached null. */
public final class IndexedLambda {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }
}
