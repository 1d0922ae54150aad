package unnamed;

/**
 * Failures of snapshot operations.
 */
public final class SnapshotErrors {
    private SnapshotErrors() {
    }

    /** Reports an operation the snapshot does not support (always throws UnsupportedOperationException). */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
