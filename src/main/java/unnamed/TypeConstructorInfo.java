package unnamed;

import java.util.List;

/**
 * The type constructor of a class: its type parameters.
 */
public interface TypeConstructorInfo {

    /** The type parameters (NamedDescriptor items), outer ones included. */
    List getParameters();
}
