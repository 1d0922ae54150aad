/*
 * Shared semaphore constants: four named marker tokens and two tuning values read from system
 * properties.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreSupport {
    public static final ResumeToken BROKEN = new ResumeToken("BROKEN");
    public static final ResumeToken CANCELLED = new ResumeToken("CANCELLED");
    public static final ResumeToken PERMIT = new ResumeToken("PERMIT");
    /**
     * Both tuning values fall back to a default when their property is unset, 16 here and 100 for
     * spin cycles, and are bounded to the range 1 to Integer.MAX_VALUE.
     */
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    public static final ResumeToken TAKEN = new ResumeToken("TAKEN");
    public static final int MAX_SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
}
