package unnamed;

/**
 * The modifier nodes of a layout node, linked from head.
 */
public final class NodeChain {
    public ModifierNode head;

    /** The kinds of all nodes in the chain (a bit per kind), as the head aggregates them. */
    public int aggregateFlags() {
        return this.head == null ? 0 : this.head.childFlags;
    }
}
