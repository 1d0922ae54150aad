/*
 * Shared one-argument function that ignores its input and always returns the boxed Integer 0;
 * INSTANCE is the single instance made in the static block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroResultFunction extends Lambda implements Function1 {
    public static final ZeroResultFunction INSTANCE;

    static {
        ZeroResultFunction zeroResultFunction = new ZeroResultFunction(1);
        INSTANCE = zeroResultFunction;
    }

    public ZeroResultFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return 0;
    }
}
