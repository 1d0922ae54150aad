/*
 * Builds, on each call, a new kotlinx.serialization enum serializer over every BidiCodeType
 * constant under a fixed serial name. The shared INSTANCE serves as a no-argument factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumSerializer;

public final class BidiTypeProvider extends Lambda implements Function0 {
    /**
     * Arity 0 matches Function0, whose invoke takes no arguments.
     */
    public static final BidiTypeProvider INSTANCE = new BidiTypeProvider(0);

    @Override
    public final Object invoke() {
        BidiCodeType[] values = BidiCodeType.values();
        Intrinsics.checkNotNullParameter(values, "values");
        return new EnumSerializer("com.zenratro.lib.entities.resources.bidicode.BidiType", values);
    }

    public BidiTypeProvider(int arity) {
        super(arity);
    }
}
