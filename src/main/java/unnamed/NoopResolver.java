package unnamed;

/** A resolver that does nothing; defaultAdapter is its one shared instance. */
public final class NoopResolver {
    public static final NoopResolver defaultAdapter = new NoopResolver();

    private NoopResolver() {
    }
}
