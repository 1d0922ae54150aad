package unnamed;

import kotlin.jvm.functions.Function1;

/** Type-computing lambda of a constant value: whatever module it is given, it returns the type it was built with. */
public final class KindSelector implements Function1 {
    public final int mode;
    public final Object type;

    public KindSelector(int mode, Object type) {
        this.mode = mode;
        this.type = type;
    }

    @Override
    public final Object invoke(Object module) {
        return type;
    }
}
