package unnamed;

/** The two keys (b and c) a factory of TypeFactories is made for. */
public final class Ly0 {
    public static final Ly0 b = new Ly0();
    public static final Ly0 c = new Ly0();

    private Ly0() {
    }
}
