package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two predicates on ComposeLayoutNode nodes, selected by mode. Both throw on a null node.
 */
public final class MarkerPredicate extends Lambda implements Function1 {
    public static final MarkerPredicate FLAGGED = new MarkerPredicate(0);
    public static final MarkerPredicate PRESENT = new MarkerPredicate(1);
    public final int mode;

    public MarkerPredicate(int mode) {
        super(1);
        this.mode = mode;
    }

    /**
     * Mode 0 is true only when OuterSemanticsLookup.w gives a value, ModifierNodeTreeHelpers.i gives a config, and config.b is set. Mode
     * 1 is true whenever OuterSemanticsLookup.w is non-null.
     */
    public final Boolean isMarked(ComposeLayoutNode node) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(node, "it");
                SemanticsModifierNode semantics = OuterSemanticsLookup.w(node);
                boolean presentFlag = false;
                if (semantics != null) {
                    SemanticsMergeFlags config = ModifierNodeTreeHelpers.i(semantics);
                    if (config != null) {
                        presentFlag = config.b;
                    }
                }
                return Boolean.valueOf(presentFlag);
            default:
                Intrinsics.checkNotNullParameter(node, "it");
                boolean trueFlag = false;
                SemanticsModifierNode outer = OuterSemanticsLookup.w(node);
                if (outer != null) {
                    trueFlag = true;
                }
                return Boolean.valueOf(trueFlag);
        }

    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches are identical; the mode is only acted on inside isMarked.
        switch (this.mode) {
            case 0:
                return isMarked((ComposeLayoutNode) obj);
            default:
                return isMarked((ComposeLayoutNode) obj);
        }
    }
}
