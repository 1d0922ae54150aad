package unnamed;

/** Semantics lookups on layout nodes. */
public final class SM {
    private SM() {
    }

    /** The first semantics node in the layout node's modifier chain (its outer semantics), or null. */
    public static Lx0 w(LZ node) {
        for (K90 child = node.E.f; child != null; child = child.e) {
            if (child instanceof Lx0) {
                return (Lx0) child;
            }
        }
        return null;
    }
}
