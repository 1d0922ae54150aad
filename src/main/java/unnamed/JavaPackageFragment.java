package unnamed;

/** The fragment of a Java package that a resolution context reads. */
public final class JavaPackageFragment {
    public final PackageSource packageSource;

    public JavaPackageFragment(PackageSource packageSource) {
        this.packageSource = packageSource;
    }
}
