package unnamed;

/**
 * Layout state of a node: its phase (5 idle) and whether a measure, a layout or a draw is pending.
 */
public final class NodeState {
    public int phase;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean drawPending;
}
