package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A composition local whose default value its factory makes on the first read. */
public final class LazyDefaultCompositionLocal {
    public final Lazy defaultValue;

    public LazyDefaultCompositionLocal(Function0 defaultFactory) {
        this.defaultValue = LazyKt.lazy(defaultFactory);
    }
}
