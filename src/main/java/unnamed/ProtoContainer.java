package unnamed;

/** The container (a package) of deserialized declarations: the tables its protobuf data is read with. */
public abstract class ProtoContainer {
    public final NameResolver nameResolver;
    public final TypeTable typeTable;
    public final ModuleDescriptor module;

    public ProtoContainer(NameResolver nameResolver, TypeTable typeTable, ModuleDescriptor module) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.module = module;
    }

    /** The fully qualified name of the container. */
    public abstract FqName getFqName();
}
