package unnamed;

/** A focus target node; l is its focus state. */
public abstract class FocusTargetNode extends ModifierChainNode {
    public FocusTargetState l;

    /** Reports the node's focus state to its listeners. */
    public abstract void q();

    /** Recomputes the focus state l. */
    public abstract void r();
}
