package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda implements Function1 {

    /**
     * Shared one-argument instance; invoke passes its receiver to Intrinsics.checkNotNullParameter and always returns null.
     */
    public static final NullResultFunction INSTANCE = new NullResultFunction(1);

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((ReceiverScope) object, "$this$null");
        return null;
    }

    public NullResultFunction(int arity) {
        super(arity);
    }
}
