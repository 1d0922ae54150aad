package unnamed;

/** A modifier node that contributes semantics to its layout node. */
public interface SemanticsModifierNode {
    /** The semantics this node itself sets. */
    SemanticsMergeFlags getSemanticsConfiguration();
}
