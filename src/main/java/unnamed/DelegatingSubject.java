/*
 * Bridges a BaseSubject to a wrapped continuation. Results delivered to it are passed to target
 * after CompletionStateKt.recoverResult converts them for that continuation, and target is
 * reported as the parent frame when it is a CallFrame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class DelegatingSubject extends BaseSubject implements CallFrame {
    public final Continuation target;

    public DelegatingSubject(Continuation delegate, CoroutineContext context) {
        super(context, true);
        this.target = delegate;
    }

    /**
     * Resumes target directly, in the calling thread.
     */
    @Override
    public void dispatch(Object obj) {
        this.target.resumeWith(CompletionStateKt.recoverResult(obj, this.target));
    }

    @Override
    public final CallFrame getParent() {
        Continuation delegate = this.target;
        if (delegate instanceof CallFrame) {
            return (CallFrame) delegate;
        }
        return null;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    /**
     * Unlike dispatch, resumes through the intercepted form of target, so resumption goes via its
     * dispatcher and is cancellable.
     */
    @Override
    public void onNext(Object obj) {
        Continuation intercepted = IntrinsicsKt.intercepted(this.target);
        DispatchedContinuationKt.resumeCancellableWith(intercepted, CompletionStateKt.recoverResult(obj, this.target), null);
    }
}
