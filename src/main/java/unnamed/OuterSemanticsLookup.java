package unnamed;

/** Semantics lookups on layout nodes. */
public final class OuterSemanticsLookup {
    private OuterSemanticsLookup() {
    }

    /** The first semantics node in the layout node's modifier chain (its outer semantics), or null. */
    public static SemanticsModifierNode w(ComposeLayoutNode node) {
        for (ModifierChainNode child = node.E.f; child != null; child = child.e) {
            if (child instanceof SemanticsModifierNode) {
                return (SemanticsModifierNode) child;
            }
        }
        return null;
    }
}
