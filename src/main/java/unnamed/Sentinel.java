package unnamed;

import java.util.function.Supplier;

/** The marker a memoizing supplier holds in place of its delegate once the value is cached; it is never asked for a value. */
public final class Sentinel implements Supplier {
    public static final Sentinel INSTANCE = new Sentinel();

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
