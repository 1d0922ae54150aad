package unnamed;

/** The owner of a layout tree, held by the nodes attached to it (PropertyHolder.owner). Written from ListItemSetter. */
public interface FocusHandle {
}
