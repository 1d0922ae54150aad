/*
 * A shared two-argument lambda clears its receiver through Clearable and returns Unit; it
 * null-checks the string but does not otherwise use it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFunction extends Lambda implements Function2 {
    public static final ClearFunction INSTANCE = new ClearFunction(2);

    @Override
    public final Object invoke(Object receiver, Object value) {
        SetReceiver $this$set = (SetReceiver) receiver;
        String it = (String) value;
        Intrinsics.checkNotNullParameter($this$set, "$this$set");
        Intrinsics.checkNotNullParameter(it, "it");
        ((Clearable) $this$set).clear();
        return Unit.INSTANCE;
    }

    public ClearFunction(int arity) {
        super(arity);
    }
}
