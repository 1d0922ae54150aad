package unnamed;

/** The switch TypeFactories reads once: true selects the first variant of every factory. */
public final class TypeFactoryVariantSwitch {
    public static boolean a;

    private TypeFactoryVariantSwitch() {
    }
}
