package unnamed;

/** The fragment strict-mode policy in force: its violation listener (null for none). */
public final class ViolationPolicy {
    public static ViolationHolder listener;

    private ViolationPolicy() {
    }
}
