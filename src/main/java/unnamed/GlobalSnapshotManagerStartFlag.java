package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The global snapshot manager: a is set once it has started sending apply notifications. */
public final class GlobalSnapshotManagerStartFlag {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    private GlobalSnapshotManagerStartFlag() {
    }
}
