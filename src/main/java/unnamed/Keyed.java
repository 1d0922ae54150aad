package unnamed;

import java.util.Collection;

/**
 * A callable declaration: the declarations it overrides.
 */
public interface Keyed extends DeclarationNode {
    Collection getOverridden();
}
