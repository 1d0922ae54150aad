package unnamed;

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
}
