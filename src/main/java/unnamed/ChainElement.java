package unnamed;

/** An element of a node chain. */
public interface ChainElement {
}
