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

    /**
     * The change flags to hand a restarted composable: bit 0 forces it to run, then each parameter has 3 bits
     * (0 uncertain, 1 same, 2 different, 3 static). A restart passes the values it was given last, so a parameter
     * that was different is now the same; the others keep their state.
     */
    public static int updateChangedFlags(int flags) {
        int result = flags;
        for (int shift = 1; shift + 3 <= 31; shift += 3) {
            if ((flags >> shift & 0b111) == 0b010) {
                result = result & ~(0b111 << shift) | 0b001 << shift;
            }
        }
        return result;
    }

    /** Fails a composition whose composer has no applier for the nodes it emits. */
    public static void invalidComposition() {
        throw new IllegalStateException("Invalid applier");
    }

    /**
     * Sets a property of the node being emitted with setter: always on the first pass, later only when value differs
     * from the one the composer remembered for it.
     */
    public static void set(UiComposerImpl composer, Object value, NodeSetter setter) {
        boolean changed = composer.changed(value);
        if (composer.inserting || changed) {
            setter.set(composer.currentNode(), value);
        }
    }
}
