package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes composition locals. */
public final class CompositionLocalFactories {
    private CompositionLocalFactories() {
    }

    /** A composition local whose default value defaultFactory makes. */
    public static LazyDefaultCompositionLocal n(Function0 defaultFactory) {
        return new LazyDefaultCompositionLocal(defaultFactory);
    }
}
