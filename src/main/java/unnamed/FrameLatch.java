package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Compose's frame-clock latch: while it is closed, frame callers park their continuations in waiters. */
public final class FrameLatch {
    public final Object monitor = new Object();
    public final List<Continuation<Unit>> waiters = new ArrayList<>();
    public boolean opened;

    public FrameLatch(int opened) {
        this.opened = opened != 0;
    }

    public boolean isOpen() {
        synchronized (monitor) {
            return opened;
        }
    }
}
