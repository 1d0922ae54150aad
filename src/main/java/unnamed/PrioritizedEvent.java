package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Pairs a priority with the Job it applies to; only priority goes through the parameter
 * check.
 */
public final class PrioritizedEvent {
    public final int priority;

    public final Job payload;

    public PrioritizedEvent(int priority, Job dispatcher) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.priority = priority;
        this.payload = dispatcher;
    }
}
