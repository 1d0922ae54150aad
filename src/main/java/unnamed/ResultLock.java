package unnamed;

/** The process-wide instance that FlatTable sets up on first use. */
public final class ResultLock {
    public static ResultLock instance;

    /** Runs block while holding handle's monitor and gives its result. */
    public static Object runWith(kotlin.jvm.functions.Function0 block, LockHandle handle) {
        synchronized (handle) {
            return block.invoke();
        }
    }
}
