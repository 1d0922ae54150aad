package unnamed;

/** The owner of a layout node. Written from ListItemSetter. */
public final class FocusRequesters {

    /** The owner node is attached to (null while it is detached). */
    public static FocusHandle requesterFor(PropertyHolder node) {
        return node.owner;
    }
}
