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
}
