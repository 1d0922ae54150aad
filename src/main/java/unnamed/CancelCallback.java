package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A continuation's cancellation handler, by mode; mode 0 disposes the Disposable it holds. */
public final class CancelCallback implements Function1<Throwable, Unit> {
    public final int mode;
    public final Object target;

    public CancelCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (mode == 0) {
            ((Disposable) target).dispose();
        }
        return Unit.INSTANCE;
    }
}
