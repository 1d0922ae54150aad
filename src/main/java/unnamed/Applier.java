package unnamed;

/**
 * Applies a composition's changes to its tree of nodes.
 */
public interface Applier {
    /** Moves the node at index from to index to among the current node's children. */
    void move(int from, int to);
}
