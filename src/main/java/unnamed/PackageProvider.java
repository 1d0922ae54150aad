package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Gives the package fragments of a package name. */
public interface PackageProvider {
    List getPackageFragments(FqName fqName);

    /** True when the package has no fragment here. */
    boolean isEmptyPackage(FqName fqName);

    /** Adds the package's fragments to the list. */
    void collectPackageFragments(FqName fqName, ArrayList fragments);

    /** The names of the packages directly inside fqName that nameFilter accepts. */
    Collection getSubPackagesOf(FqName fqName, Function1 nameFilter);
}
