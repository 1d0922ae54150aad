package unnamed;

import java.util.List;

/**
 * A class or type alias that declares type parameters; an inner one also sees its container's.
 */
public interface ParameterizedClassifier extends DeclarationNode {

    /** The type parameters written on this declaration itself (NamedDescriptor items). */
    List getDeclaredTypeParameters();

    boolean isInner();
}
