package unnamed;

/** Flags of the session support of the measurement service. */
public final class MD1 {
    public final boolean sessionIdEnabled;

    public MD1(boolean sessionIdEnabled) {
        this.sessionIdEnabled = sessionIdEnabled;
    }
}
