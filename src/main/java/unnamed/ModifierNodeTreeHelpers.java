package unnamed;

/** Node-tree walking helpers. */
public final class ModifierNodeTreeHelpers {
    private ModifierNodeTreeHelpers() {
    }

    /** Pushes the child of node onto stack, if it has one. */
    public static void b(GrowableObjectVector<ModifierChainNode> stack, ModifierChainNode node) {
        if (node.e != null) {
            stack.c(node.e);
        }
    }

    /**
     * The semantics configuration of node collapsed with the semantics nodes after it in the same
     * chain: a later node that merges or clears descendants makes the result do so too; a node that
     * clears semantics stops the collapse.
     */
    public static SemanticsMergeFlags i(SemanticsModifierNode node) {
        SemanticsMergeFlags own = node.getSemanticsConfiguration();
        SemanticsModifierNode next = null;
        for (ModifierChainNode child = ((ModifierChainNode) node).e; child != null; child = child.e) {
            if (child instanceof SemanticsModifierNode) {
                next = (SemanticsModifierNode) child;
                break;
            }
        }
        if (next == null || own.c) {
            return own;
        }
        SemanticsMergeFlags peer = i(next);
        SemanticsMergeFlags config = new SemanticsMergeFlags();
        config.b = own.b || peer.b;
        config.c = own.c || peer.c;
        return config;
    }
}
