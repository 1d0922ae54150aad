package unnamed;

/** The lock that compositions hold while they apply their content (a). */
public final class CompositionLock {
    public static final Object a = new Object();

    private CompositionLock() {
    }
}
