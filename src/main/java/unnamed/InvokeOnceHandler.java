/*
 * Cancellation handler that runs its callback at most once. An atomic compare-and-set on _invoked
 * lets only the first handle call through, whether it comes directly or via invoke. Later or
 * concurrent calls do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeOnceHandler extends CancelHandler {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked");

    public final Function1 callback;

    private volatile int _invoked = 0;

    public InvokeOnceHandler(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void handle(Throwable th) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.callback.invoke(th);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        handle(th);

        return Unit.INSTANCE;
    }
}
