package unnamed;

public abstract class SemaphoreSupport {
    /**
     * The tokens are compared by identity, so their labels are only for display.
     */
    public static final ResumeToken BROKEN = new ResumeToken("BROKEN");
    public static final ResumeToken CANCELLED = new ResumeToken("CANCELLED");
    public static final ResumeToken PERMIT = new ResumeToken("PERMIT");
    /**
     * Defaults are 16 and 100 unless the named system properties override them.
     */
    public static final int SEGMENT_SIZE = Coroutines.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    public static final ResumeToken TAKEN = new ResumeToken("TAKEN");
    public static final int MAX_SPIN_CYCLES = Coroutines.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
}
