package unnamed;

/** A node of a graph, kept by the builder that walks it. */
public interface GraphNode {
}
