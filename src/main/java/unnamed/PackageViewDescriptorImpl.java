package unnamed;

/** The view of one package of a module: its name and the scope of its members. */
public abstract class PackageViewDescriptorImpl {
    public final ModuleDescriptor module;
    public final FqName fqName;

    public PackageViewDescriptorImpl(ModuleDescriptor module, FqName fqName) {
        this.module = module;
        this.fqName = fqName;
    }

    /** The members declared in this package. */
    public abstract MemberScope getMemberScope();
}
