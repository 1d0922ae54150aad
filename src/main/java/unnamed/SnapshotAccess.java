package unnamed;

/** The snapshot that code on this thread reads: the one it entered, or else the global one. */
public final class SnapshotAccess {
    /** The snapshot each thread entered, if any. */
    public static final ThreadLocal<SnapshotBase> entered = new ThreadLocal<>();
    /** The id of the global snapshot. */
    public static volatile int globalId = 1;

    private final int id;

    private SnapshotAccess(int id) {
        this.id = id;
    }

    public static SnapshotAccess current() {
        SnapshotBase snapshot = entered.get();
        return new SnapshotAccess(snapshot != null ? snapshot.getId() : globalId);
    }

    public int id() {
        return this.id;
    }
}
