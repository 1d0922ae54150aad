/*
 * Shared mapper whose map returns the given TypeKey cast to CachedEntity, throwing
 * ClassCastException otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypeCaster extends ResultMapper {
    public static final TypeCaster INSTANCE = new TypeCaster();

    @Override
    public final CachedEntity map(TypeKey type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return (CachedEntity) type;
    }
}
