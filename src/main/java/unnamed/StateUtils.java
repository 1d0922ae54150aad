package unnamed;

/** Reads of composition states. */
public final class StateUtils {
    private StateUtils() {
    }

    /** Whether a boolean state is set. */
    public static boolean isReady(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
