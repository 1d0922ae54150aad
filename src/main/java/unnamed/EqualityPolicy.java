package unnamed;

import java.util.Objects;

/**
 * Decides when a new state value counts as a change: structural equality (equals).
 */
public final class EqualityPolicy {
    public static final EqualityPolicy INSTANCE = new EqualityPolicy();

    private EqualityPolicy() {
    }

    public boolean equivalent(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
