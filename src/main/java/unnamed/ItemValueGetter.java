package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps a declaration to its containing declaration (null at the top), to walk up the parents.
 */
public final class ItemValueGetter implements Function1 {
    public static final ItemValueGetter INSTANCE = new ItemValueGetter();

    @Override
    public Object invoke(Object declaration) {
        return declaration instanceof DeclarationNode ? ((DeclarationNode) declaration).getContainingDeclaration() : null;
    }
}
