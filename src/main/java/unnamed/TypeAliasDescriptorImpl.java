package unnamed;

/** A type alias declaration with its type constructor (whose parameters are the alias's type parameters). */
public class TypeAliasDescriptorImpl implements TypeAliasDescriptor {
    public final TypeConstructorInfo typeConstructor;

    public TypeAliasDescriptorImpl(TypeConstructorInfo typeConstructor) {
        this.typeConstructor = typeConstructor;
    }
}
