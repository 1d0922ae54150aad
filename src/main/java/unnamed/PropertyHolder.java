package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout node: its place in dispatch order (nodes of higher priority are handled first), its layout state,
 * its chain of modifier nodes, its parent and child nodes, and the values PropertySetter writes to it.
 */
public class PropertyHolder implements PropertyHost {
    public int priority;
    public final NodeState nodeState = new NodeState();
    public boolean isPlaced;
    public final NodeChain nodeChain = new NodeChain();
    /** Set while the node's position-aware modifiers still need telling about a new position. */
    public boolean needsPositionDispatch;
    private final NodeVector<PropertyHolder> childNodes = new NodeVector<>();
    public PropertyHolder parent;
    public Observer observer;
    public NodeListener listener;
    public NodeCallback callback;
    public final List<NodeEvent> events = new ArrayList<>();
    public final List<NodeAction> actions = new ArrayList<>();
    /** The owner of the tree the node is attached to; null while detached. */
    public FocusHandle owner;
    /** Set on the root while a node is measured at once, so that its remeasure requests are ignored. */
    public boolean updating;
    /** The constraints the node was last measured under (packed). */
    public long constraints;

    /** Whether the node is attached to an owner. */
    public boolean isReady() {
        return this.owner != null;
    }

    /** The child nodes, in order. */
    public List<PropertyHolder> getChildren() {
        List<PropertyHolder> children = new ArrayList<>(this.childNodes.size);
        for (int i = 0; i < this.childNodes.size; i++) {
            children.add((PropertyHolder) this.childNodes.content[i]);
        }
        return children;
    }

    public PropertyHolder getParent() {
        return this.parent;
    }

    /** The node must be measured again. */
    public void notifyChanged() {
        if (this.updating) {
            return;
        }
        this.nodeState.measurePending = true;
    }

    /** The node must be laid out again. */
    public void refresh() {
        this.nodeState.layoutPending = true;
    }

    /** The node must be drawn again. */
    public void invalidate() {
        this.nodeState.drawPending = true;
    }

    public void addEvent(NodeEvent event) {
        this.events.add(event);
    }

    public void addAction(NodeAction action) {
        this.actions.add(action);
    }

    public final NodeVector<PropertyHolder> children() {
        return this.childNodes;
    }
}
