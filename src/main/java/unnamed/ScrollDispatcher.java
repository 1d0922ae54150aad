package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands the fling velocity a scroll ended with to the fling behaviour (as a PackedVelocity). */
public final class ScrollDispatcher {
    public final Function1 flingHandler;

    public ScrollDispatcher(Function1 flingHandler) {
        this.flingHandler = flingHandler;
    }

    public void performFling(long velocity) {
        this.flingHandler.invoke(new PackedVelocity(velocity));
    }
}
