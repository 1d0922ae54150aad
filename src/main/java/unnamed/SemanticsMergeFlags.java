package unnamed;

/** A semantics configuration: b merges the descendants' semantics into this node, c clears them. */
public final class SemanticsMergeFlags {
    public boolean b;
    public boolean c;
}
