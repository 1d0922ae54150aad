package unnamed;

/** A scope whose state reads a SnapshotObserverHandle records. */
public interface ObservedTarget {
}
