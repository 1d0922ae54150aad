/*
 * A singleton Kotlin predicate that returns false for constructor declarations and true for
 * anything else, including null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps declarations that are not constructors.
 */
public final class ContainerFilter implements Function1 {
    public static final ContainerFilter INSTANCE = new ContainerFilter();

    @Override
    public Object invoke(Object declaration) {
        return !(declaration instanceof ConstructorDeclaration);
    }
}
