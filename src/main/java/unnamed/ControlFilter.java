/*
 * Singleton predicate over Collectible values that is true only for a NamedShape whose name from
 * Names.nameOf is listed in Allowed.NAMES.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ControlFilter extends Lambda implements Function1 {
    public static final ControlFilter INSTANCE = new ControlFilter(1);

    public ControlFilter(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Collectible shape = (Collectible) obj;
        // A null argument throws here, before the NamedShape test can return false.
        Intrinsics.checkNotNullParameter(shape, "");
        if (!(shape instanceof NamedShape)) {
            return false;
        }
        int index = Indices.value;
        String nameOf = Names.nameOf(shape);
        return CollectionsKt.contains(Allowed.NAMES, nameOf);
    }
}
