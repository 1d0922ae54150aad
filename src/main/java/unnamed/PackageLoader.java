package unnamed;

import kotlin.jvm.functions.Function1;

/** Loads a package for the package cache of a PackageFragmentSource (kind 18): the fragment, initialized with the components, or null. */
public final class PackageLoader implements Function1 {
    public final int kind;
    public final PackageFragmentSource source;

    public PackageLoader(int kind, PackageFragmentSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object fqName) {
        PackageFragment fragment = this.source.loadPackage((FqName) fqName);
        if (fragment != null) {
            fragment.initialize(this.source.components);
        }
        return fragment;
    }
}
