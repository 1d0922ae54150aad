package unnamed;

/** Node-tree walking helpers. */
public final class ep1 {
    private ep1() {
    }

    /** Pushes the child of node onto stack, if it has one. */
    public static void b(cb0<K90> stack, K90 node) {
        if (node.e != null) {
            stack.c(node.e);
        }
    }

    /**
     * The semantics configuration of node collapsed with the semantics nodes after it in the same
     * chain: a later node that merges or clears descendants makes the result do so too; a node that
     * clears semantics stops the collapse.
     */
    public static Ix0 i(Lx0 node) {
        Ix0 own = node.getSemanticsConfiguration();
        Lx0 next = null;
        for (K90 child = ((K90) node).e; child != null; child = child.e) {
            if (child instanceof Lx0) {
                next = (Lx0) child;
                break;
            }
        }
        if (next == null || own.c) {
            return own;
        }
        Ix0 peer = i(next);
        Ix0 config = new Ix0();
        config.b = own.b || peer.b;
        config.c = own.c || peer.c;
        return config;
    }
}
