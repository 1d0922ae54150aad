package unnamed;

import java.util.List;

/**
 * A type alias declaration with its type constructor (whose parameters are the alias's type
 * parameters) and the type it stands for.
 */
public abstract class TypeAliasDescriptorImpl implements TypeAliasDescriptor {
    public final TypeConstructorInfo typeConstructor;
    /** The type parameters of the alias's type constructor; null until the alias is initialized. */
    public List typeConstructorParameters;

    public TypeAliasDescriptorImpl(TypeConstructorInfo typeConstructor) {
        this.typeConstructor = typeConstructor;
    }

    /** The type the alias stands for. */
    public abstract KotlinType getUnderlyingType();
}
