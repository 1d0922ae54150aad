package unnamed;

/**
 * A layout node: its place in dispatch order (nodes of higher priority are handled first), its layout state,
 * its chain of modifier nodes and its child nodes.
 */
public class PropertyHolder {
    public int priority;
    public final NodeState nodeState = new NodeState();
    public boolean isPlaced;
    public final NodeChain nodeChain = new NodeChain();
    /** Set while the node's position-aware modifiers still need telling about a new position. */
    public boolean needsPositionDispatch;
    private final NodeVector<PropertyHolder> childNodes = new NodeVector<>();

    public final NodeVector<PropertyHolder> children() {
        return this.childNodes;
    }
}
