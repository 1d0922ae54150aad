/*
 * Resumes a continuation while managing thread context state saved per thread. When the
 * continuation's interceptor is not a CoroutineDispatcher, the constructor saves the context and
 * its prior thread state in a ThreadLocal through setLocal. dispatch() first restores and drops
 * any saved state. It then installs the target's thread context and resumes the target. Afterward
 * it puts the prior context back, except when a scope found through findNearestSerializer has its
 * flag set and no saved pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadLocalScope extends DelegatingSubject {
    public final ThreadLocal localValue = new ThreadLocal();
    private volatile boolean threadLocalIsSet;

    public ThreadLocalScope(Continuation continuation, CoroutineContext context) {
        // When the context lacks a ThreadLocalScopeMarker entry, the base receives context plus the marker
        // instead.
        super(continuation, context.get(ThreadLocalScopeMarker.INSTANCE) == null ? context.plus(ThreadLocalScopeMarker.INSTANCE) : context);
        // Installs the context's thread elements only long enough to capture the prior values,
        // then puts them back at once, so the current thread is left unchanged.
        if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            Object previous = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, previous);
            this.setLocal(context, previous);
        }
    }

    public final boolean clearLocalAndCheck() {
        boolean isSet = this.threadLocalIsSet;
        boolean cleared = true;
        // Result: the flag set and nothing stored gives false; the flag unset, or a pair stored,
        // gives true. The stored pair is removed in every case.
        if (!isSet || this.localValue.get() != null) {
            cleared = false;
        }

        this.localValue.remove();
        return cleared ^ true;
    }

    public final void setLocal(CoroutineContext context, Object value) {
        this.threadLocalIsSet = true;
        // The flag is volatile and seen by all threads, but the pair lives in a ThreadLocal, so
        // the pair can only be read on the thread that set it.
        this.localValue.set(new Pair(context, value));
    }

    @Override
    public final void dispatch(Object result) {
        // Restores the state saved on this thread before resuming, then removes it so it cannot be
        // applied a second time.
        if (this.threadLocalIsSet) {
            Pair saved = (Pair)this.localValue.get();
            if (saved != null) {
                ThreadContextKt.restoreThreadContext((CoroutineContext)saved.getFirst(), saved.getSecond());
            }

            this.localValue.remove();
        }

        Object state = CompletionStateKt.recoverResult(result, this.target);
        Continuation target = this.target;
        CoroutineContext context = target.getContext();
        ThreadLocalScope scope = null;
        Object previous = ThreadContextKt.updateThreadContext(context, null);
        // The scope lookup happens only when the context actually has thread elements to restore.
        if (previous != ThreadContextKt.NO_THREAD_ELEMENTS) {
            scope = SerializationUtilsKt.findNearestSerializer(target, context, previous);
        }

        try {
            this.target.resumeWith(state);
        } finally {
            // Runs even if resumeWith throws, so the prior thread context is also put back in that
            // case.
            if (scope == null || scope.clearLocalAndCheck()) {
                ThreadContextKt.restoreThreadContext(context, previous);
            }
        }
    }
}
