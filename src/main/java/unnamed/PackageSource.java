package unnamed;

/** A Java package as the class finder gives it: its qualified name. */
public final class PackageSource {
    public final FqName qualifiedName;

    public PackageSource(FqName qualifiedName) {
        this.qualifiedName = qualifiedName;
    }
}
