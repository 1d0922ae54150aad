package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A composition local whose default value its factory makes on the first read. */
public final class WB {
    public final Lazy defaultValue;

    public WB(Function0 defaultFactory) {
        this.defaultValue = LazyKt.lazy(defaultFactory);
    }
}
