/*
 * ProtoContainer that also holds an FqName. It passes the resolver, type table and module to the
 * superclass and returns the name from getFqName.
 */
package unnamed;

public final class DeserializedPackageFragment extends ProtoContainer {
    public final FqName fqName;

    public DeserializedPackageFragment(FqName fqName, NameResolver nameResolver, TypeTable typeTable, ModuleDescriptor moduleDescriptor) {
        super(nameResolver, typeTable, moduleDescriptor);
        this.fqName = fqName;
    }

    @Override
    public final FqName getFqName() {
        return this.fqName;
    }
}
