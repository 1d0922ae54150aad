package unnamed;

/** Lookups along a modifier node's chain. */
public final class NodeChains {
    private NodeChains() {
    }

    /** The layout node that node is attached to. */
    public static ComposeLayoutNode requireLayoutNode(BaseModel node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain the layout node: the modifier node is not attached");
        }
        return node.layoutNode;
    }
}
