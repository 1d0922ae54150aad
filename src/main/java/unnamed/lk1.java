package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes composition locals. */
public final class lk1 {
    private lk1() {
    }

    /** A composition local whose default value defaultFactory makes. */
    public static WB n(Function0 defaultFactory) {
        return new WB(defaultFactory);
    }
}
