package unnamed;

import java.util.List;

/**
 * A function, property or constructor declaration.
 */
public interface CallableDeclaration extends DeclarationNode {

    /** Its type parameters (NamedDescriptor items). */
    List getTypeParameters();
}
