package unnamed;

/** A chain element that generates others; GeneratorNodeFilter picks these out. */
public interface GeneratorNode extends ChainElement {
}
