package unnamed;

/**
 * Applies a composition's changes to its tree of nodes.
 */
public interface Applier {
    /** Moves the node at index from to index to among the current node's children. */
    void move(int from, int to);

    /** Inserts node at index among the current node's children, before its own children are added. */
    void insertTopDown(int index, Object node);

    /** Adds node to the current node's children after its own children were added. */
    void insertBottomUp(Object node);
}
