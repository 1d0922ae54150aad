package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Maps a callable declaration to the sequence of its type parameters.
 */
public final class TypeParameterMapper implements Function1 {
    public static final TypeParameterMapper INSTANCE = new TypeParameterMapper();

    @Override
    public Object invoke(Object declaration) {
        return CollectionsKt.asSequence(((CallableDeclaration) declaration).getTypeParameters());
    }
}
