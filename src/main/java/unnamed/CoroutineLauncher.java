package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Renamed copy of kotlinx coroutines' StandaloneCoroutine (private there), the coroutine that
 * launch starts, written from its caller in BackgroundTask kind 1: an exception it fails with goes
 * to the context's exception handler.
 */
public final class CoroutineLauncher extends AbstractCoroutine {
    public CoroutineLauncher(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    /** Starts block with the receiver; start is the CoroutineStart ordinal plus one (1 is DEFAULT), as R8 passes the enum. */
    public void start(int start, Object receiver, Function2 block) {
        start(CoroutineStart.values()[start - 1], receiver, block);
    }
}
