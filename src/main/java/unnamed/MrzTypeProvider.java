/*
 * A shared no-argument lambda builds a new EnumSerializer on each call, covering all MrzType
 * constants in declaration order under the fixed serial name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumSerializer;

// Builds the enum serializer for the MRZ type.
public final class MrzTypeProvider extends Lambda implements Function0 {
    public static final MrzTypeProvider INSTANCE = new MrzTypeProvider(0);

    @Override
    public final Object invoke() {
        MrzType[] entries = MrzType.values();
        Intrinsics.checkNotNullParameter(entries, "values");
        return new EnumSerializer("com.zenratro.lib.entities.resources.mrz.MrzType", entries);
    }

    public MrzTypeProvider(int arity) {
        super(arity);
    }
}
