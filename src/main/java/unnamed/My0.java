package unnamed;

/** The two keys (b and c) a factory of TypeFactories is made for. */
public final class My0 {
    public static final My0 b = new My0();
    public static final My0 c = new My0();

    private My0() {
    }
}
