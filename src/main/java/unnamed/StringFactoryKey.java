package unnamed;

/** The two keys (b and c) a factory of TypeFactories is made for. */
public final class StringFactoryKey {
    public static final StringFactoryKey b = new StringFactoryKey();
    public static final StringFactoryKey c = new StringFactoryKey();

    private StringFactoryKey() {
    }
}
