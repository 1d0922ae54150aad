package unnamed;

/** The switch TypeFactories reads once: true selects the first variant of every factory. */
public final class zh {
    public static boolean a;

    private zh() {
    }
}
