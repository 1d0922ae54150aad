package unnamed;

import java.util.Collection;

/** The supertypes a type constructor computed. */
public final class SupertypeSet {
    public final Collection types;

    public SupertypeSet(Collection types) {
        this.types = types;
    }

    public Collection getTypes() {
        return this.types;
    }
}
