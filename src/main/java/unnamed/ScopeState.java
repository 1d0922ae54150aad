package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.NonDisposableHandle;

/**
 * The copies' job state machine: kotlinx's JobSupport, with the names its copied subclasses and
 * nodes call. A parent that is itself a ScopeState is linked through the copies' own child node
 * (ParentCancelHandler), so that the chain of parents can be walked; other parents attach the
 * job as kotlinx does.
 */
public class ScopeState extends JobSupport {

    public ScopeState(boolean active) {
        super(active);
    }

    public final Object currentState() {
        return getState$kotlinx_coroutines_core();
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    /** Starts the job from the given state; kotlinx's start loops on the state itself, so no retry (-1) is asked. */
    protected final int startInternal(Object state) {
        return start() ? 1 : 0;
    }

    public final Disposable registerHandler(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        DisposableHandle handle = invokeOnCompletion(onCancelling, invokeImmediately, handler);
        return handle::dispose;
    }

    protected final void attachParent(Job parent) {
        if (!(parent instanceof ScopeState)) {
            initParentJob(parent);
            return;
        }
        ScopeState owner = (ScopeState) parent;
        owner.start();
        ParentCancelHandler handle = new ParentCancelHandler(this);
        handle.owner = owner;
        handle.registration = owner.invokeOnCompletion(true, true, handle);
        setParentHandle$kotlinx_coroutines_core(handle);
        if (isCompleted()) {
            handle.dispose();
            setParentHandle$kotlinx_coroutines_core(NonDisposableHandle.INSTANCE);
        }
    }

    public final ChildHandle getParentHandle() {
        return getParentHandle$kotlinx_coroutines_core();
    }

    /** Whether this job handles its children's exceptions (kotlinx's handlesException). */
    public boolean isRootLeaf() {
        return super.getHandlesException$kotlinx_coroutines_core();
    }

    @Override
    public boolean getHandlesException$kotlinx_coroutines_core() {
        return isRootLeaf();
    }

    /** Whether cancelling this job completes it (kotlinx's onCancelComplete). */
    public boolean isScoped() {
        return super.getOnCancelComplete$kotlinx_coroutines_core();
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return isScoped();
    }

    public final boolean onChildCancelled(Throwable cause) {
        return childCancelled(cause);
    }

    public final void cancelFromParent(ScopeState parent) {
        parentCancelled(parent);
    }
}
