package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The global snapshot: its lock (b, SnapshotState's), the observers of global state writes (g) and advancing it (e). */
public final class GlobalSnapshotAdvancer {
    public static final Object b = SnapshotState.lock;
    public static final List<Function1> g = new ArrayList<>();

    private GlobalSnapshotAdvancer() {
    }

    /** Moves on to a new global snapshot (a new id), running block on the old id under the lock; returns block's result. */
    public static Object e(Function1 block) {
        synchronized (b) {
            int previous = SnapshotAccess.globalId;
            SnapshotAccess.globalId = previous + 1;
            return block.invoke(previous);
        }
    }
}
