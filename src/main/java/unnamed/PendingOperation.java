package unnamed;

/** A fragment operation waiting for its effects: the fragment and the state it moves to. */
public final class PendingOperation {
    public final Object fragment;
    public final String finalState;

    public PendingOperation(Object fragment, String finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {finalState = " + this.finalState + "} {fragment = " + this.fragment + "}";
    }
}
