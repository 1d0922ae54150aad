/*
 * No-argument function object whose invoke returns null every time; the shared INSTANCE is built
 * with arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public
final class NullInvoker extends Lambda implements Function0 {

    public static final NullInvoker INSTANCE = new NullInvoker(0);

    public NullInvoker(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
