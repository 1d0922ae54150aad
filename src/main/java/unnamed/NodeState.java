package unnamed;

/**
 * Layout state of a node: its phase (5 idle) and whether a measure or a layout is pending.
 */
public final class NodeState {
    public int phase;
    public boolean measurePending;
    public boolean layoutPending;
}
