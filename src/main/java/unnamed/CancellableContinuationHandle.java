package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

/**
 * kotlinx's CancellableContinuationImpl under the names the copies call (the real ones are
 * private there). Its delegate is reusable when it is a ReusableContinuation holding a state.
 */
public class CancellableContinuationHandle extends CancellableContinuationImpl {
    private static final int MODE_CANCELLABLE_REUSABLE = 2;

    public CancellableContinuationHandle(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public final Continuation getDelegate() {
        return getDelegate$kotlinx_coroutines_core();
    }

    public final Throwable cancellationCauseFor(Job parent) {
        return getContinuationCancellationCause(parent);
    }

    public final boolean isReusable() {
        Continuation delegate = getDelegate();
        return resumeMode == MODE_CANCELLABLE_REUSABLE && delegate instanceof ReusableContinuation
                && ((ReusableContinuation) delegate).reusableState != null;
    }

    public final void detachIfNotReusable() {
        if (!isReusable()) {
            detachChild$kotlinx_coroutines_core();
        }
    }

    public final void onCancellation(Function1 handler) {
        invokeOnCancellation(handler);
    }
}
