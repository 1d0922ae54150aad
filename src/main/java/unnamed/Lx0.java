package unnamed;

/** A modifier node that contributes semantics to its layout node. */
public interface Lx0 {
    /** The semantics this node itself sets. */
    Ix0 getSemanticsConfiguration();
}
