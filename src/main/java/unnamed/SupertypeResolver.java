package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps class declarations to the declarations they stand for (for example a platform class to
 * its Kotlin counterpart); a declaration that maps to none resolves to null.
 */
public class SupertypeResolver {
    /** Readers of the declarations' sources; none are registered by default. */
    public static final Reader[] readers = new Reader[0];

    public final Map<ContainerDescriptor, ContainerDescriptor> mapping = new HashMap<>();

    public ContainerDescriptor resolve(ContainerDescriptor declaration) {
        return this.mapping.get(declaration);
    }
}
