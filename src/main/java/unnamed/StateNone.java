package unnamed;

/**
 * Converts an integer offset (MutableStateValue) to and from the vector an animation works on.
 */
public final class StateNone implements TwoWayConverter {
    public static final StateNone NONE = new StateNone();

    private StateNone() {
    }
}
