package unnamed;

/**
 * Helpers over modifier nodes.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout coordinates node (of the given kind) is attached to; the node must be attached. */
    public static Object coordinatorOf(ModifierNode node, int kind) {
        Object coordinator = node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("node of kind " + kind + " is not attached to a coordinator");
        }
        return coordinator;
    }
}
