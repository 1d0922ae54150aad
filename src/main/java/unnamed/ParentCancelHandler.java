/*
 * Completion node linking a child job to its owner: the owner's completion cancels the child, and
 * the child's cancellation is reported back to the owner.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;

public final class ParentCancelHandler extends CompletionNode implements ChildHandle {
    public final ChildJob job;

    public ParentCancelHandler(ScopeState scopeState) {
        this.job = scopeState;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        // Returns the owner's answer for the child's cancellation cause.
        return getOwner().onChildCancelled(th);
    }

    public final Object invoke(Object obj) {
        onCompletion((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCompletion(Throwable th) {
        ScopeState owner = getOwner();
        ((ScopeState) this.job).cancelFromParent(owner);
    }
}
