package unnamed;

/** The two keys (b and c) a factory of TypeFactories is made for. */
public final class TypeFactoryKey {
    public static final TypeFactoryKey b = new TypeFactoryKey();
    public static final TypeFactoryKey c = new TypeFactoryKey();

    private TypeFactoryKey() {
    }
}
