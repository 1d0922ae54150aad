package unnamed;

/** Focus-state helpers for focus-event owners and targets. */
public final class FocusStates {
    private FocusStates() {
    }

    /** The combined state of the focus targets in owner's chain: ActiveParent if any is focused, else Inactive. */
    public static FocusTargetState p(FocusEventModifierNode owner) {
        for (ModifierChainNode node = ((ModifierChainNode) owner).e; node != null; node = node.e) {
            if (node instanceof FocusTargetNode) {
                FocusTargetState state = ((FocusTargetNode) node).l;
                if (state == FocusTargetState.Active || state == FocusTargetState.ActiveParent || state == FocusTargetState.Captured) {
                    return FocusTargetState.ActiveParent;
                }
            }
        }
        return FocusTargetState.Inactive;
    }

    /** Reports target's focus state. */
    public static void x(FocusTargetNode target) {
        target.q();
    }
}
