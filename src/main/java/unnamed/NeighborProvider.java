package unnamed;

/** Gives the nodes next to a node of a graph, for a walk through it. */
public interface NeighborProvider {
    Iterable neighbors(Object node);
}
