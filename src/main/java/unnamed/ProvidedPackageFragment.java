package unnamed;

/** A package fragment a provider makes for a package name, usable once initialized with the components. */
public final class ProvidedPackageFragment implements PackageFragment {
    public final PackageFragmentSource provider;
    public final FqName fqName;
    public final StorageManager storageManager;
    public Components components;

    public ProvidedPackageFragment(PackageFragmentSource provider, FqName fqName, StorageManager storageManager) {
        this.provider = provider;
        this.fqName = fqName;
        this.storageManager = storageManager;
    }

    @Override
    public void initialize(Components components) {
        this.components = components;
    }
}
