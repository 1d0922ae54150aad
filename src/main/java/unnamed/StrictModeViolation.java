package unnamed;

/** A fragment strict-mode violation, thrown (on the main thread) when the policy says so. */
public class StrictModeViolation extends RuntimeException {
    public final Object fragment;

    public StrictModeViolation(Object fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
