/*
 * Zero-argument function whose invoke returns Object.class. instance is a shared copy built with
 * arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObjectClassSupplier extends Lambda implements Function0 {
    public static final ObjectClassSupplier instance = new ObjectClassSupplier(0);


    public ObjectClassSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Object.class;
    }
}
