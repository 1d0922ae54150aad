package unnamed;

/**
 * Applies a composition's changes to its tree of nodes, building new nodes from the top down.
 */
public interface ComposeApplier {
    /** Inserts node into the tree before its children are added. */
    void insertTopDown(Object node);
}
