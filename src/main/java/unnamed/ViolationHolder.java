package unnamed;

/** Listener told of each fragment strict-mode violation. */
public interface ViolationHolder {
    void onViolation(StrictModeViolation violation);
}
