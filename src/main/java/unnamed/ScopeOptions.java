package unnamed;

/** Options of a sign-in API client; kind tells which of the sign-in clients they are for. */
public final class ScopeOptions {
    public final int kind;

    public ScopeOptions(int kind) {
        this.kind = kind;
    }
}
