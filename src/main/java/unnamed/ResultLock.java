package unnamed;

/** The process-wide instance that FlatTable sets up on first use. */
public final class ResultLock {
    public static ResultLock instance;
}
