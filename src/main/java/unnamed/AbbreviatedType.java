package unnamed;

import java.util.List;
import java.util.Map;

/** One expansion of a type alias: the enclosing expansion, the alias, its arguments and the parameter-to-argument map. */
public final class AbbreviatedType {
    public final AbbreviatedType parent;
    public final TypeAliasDescriptor descriptor;
    public final List arguments;
    public final Map mapping;

    public AbbreviatedType(AbbreviatedType parent, TypeAliasDescriptor descriptor, List arguments, Map mapping) {
        this.parent = parent;
        this.descriptor = descriptor;
        this.arguments = arguments;
        this.mapping = mapping;
    }
}
