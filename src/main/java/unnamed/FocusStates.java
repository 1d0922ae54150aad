package unnamed;

/** Focus-state helpers for focus-event owners and targets. */
public final class FocusStates {
    private FocusStates() {
    }

    /** The combined state of the focus targets in owner's chain: ActiveParent if any is focused, else Inactive. */
    public static tI p(bI owner) {
        for (ModifierChainNode node = ((ModifierChainNode) owner).e; node != null; node = node.e) {
            if (node instanceof vI) {
                tI state = ((vI) node).l;
                if (state == tI.Active || state == tI.ActiveParent || state == tI.Captured) {
                    return tI.ActiveParent;
                }
            }
        }
        return tI.Inactive;
    }

    /** Reports target's focus state. */
    public static void x(vI target) {
        target.q();
    }
}
