/*
 * A shared one-argument lambda returns the toString of a CachedEntity; it throws on null or on a
 * value of another type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToStringFunction extends Lambda implements Function1 {
    public static final ToStringFunction INSTANCE = new ToStringFunction(1);

    @Override
    public final Object invoke(Object o) {
        CachedEntity it = (CachedEntity) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toString();
    }

    public ToStringFunction(int arity) {
        super(arity);
    }
}
