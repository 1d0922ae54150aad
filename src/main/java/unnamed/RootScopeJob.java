/*
 * Coroutine job state that attaches to a parent job. Once, at construction, it walks the parent
 * handles to find whether any ancestor reports itself as a root leaf. It caches that answer in a
 * final flag, which isRootLeaf returns from then on.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public class RootScopeJob extends ScopeState {

    public final boolean isTerminal;

    public RootScopeJob(Job parent) {
        super(true);
        attachParent(parent);
        // walks up the chain of parents; terminal as soon as one of them is
        ChildHandle handle = getParentHandle();
        ScopeNode p = handle instanceof ParentCancelHandler ? (ParentCancelHandler) handle : null;
        while (p != null) {
            ScopeState parentState = p.getOwner();
            if (parentState.isRootLeaf()) {
                isTerminal = true;
                return;
            }

            ChildHandle parentHandle = parentState.getParentHandle();
            // The walk ends when a handle is not a ParentCancelHandler, null included, leaving the
            // flag false.
            p = parentHandle instanceof ParentCancelHandler ? (ParentCancelHandler) parentHandle : null;
        }
        isTerminal = false;
    }

    @Override
    public final boolean isRootLeaf() {
        return isTerminal;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }
}
