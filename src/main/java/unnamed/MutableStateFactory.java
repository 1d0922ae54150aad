package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds state holders.
 */
public final class MutableStateFactory {
    private MutableStateFactory() {
    }

    /** A mutable state starting at value, whose writes the policy compares with the current value. */
    public static MutableState mutableStateOf(Object value, EqualityPolicy policy) {
        return new SimpleMutableState(value, policy);
    }

    /** Runs task between the start and end marks of a derived-state recalculation. */
    public static void observeWith(Function0 task, ObserverMarker start, ObserverMarker end) {
        start.run();
        try {
            task.invoke();
        } finally {
            end.run();
        }
    }
}
