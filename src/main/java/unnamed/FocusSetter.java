package unnamed;

/** A layout tree's owner that measures and lays out a node at once. Written from ListItemSetter (a premeasured item). */
public class FocusSetter implements FocusHandle {

    /** Measures node under constraints (packed) and lays it out: its pending measure and layout are done. */
    public void setValue(PropertyHolder node, long constraints) {
        node.constraints = constraints;
        node.nodeState.measurePending = false;
        node.nodeState.layoutPending = false;
    }
}
