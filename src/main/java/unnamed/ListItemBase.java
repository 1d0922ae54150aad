package unnamed;

/** Base of the items a camera screen keeps in its listener lists (touch and lifecycle items), each identified by its owner and index. */
public abstract class ListItemBase {
}
