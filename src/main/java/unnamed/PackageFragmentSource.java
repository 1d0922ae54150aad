/*
 * Abstract package provider that keeps a memoized per-FqName lookup created by the storage manager
 * and answers fragment queries from it. getPackageFragments and collectPackageFragments go through
 * the lookup, while isEmptyPackage reads a finished entry if one exists and otherwise calls
 * loadPackage directly without touching the cache. Subclasses supply loadPackage, and no
 * sub-packages are ever reported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PackageFragmentSource implements PackageProvider {
  public Components components;
  public final PackageDataSource dataSource;
  public final StorageManager storageManager;
  public final ModuleDescriptor module;
  public final MemoizedLookup packageCache;

  public PackageFragmentSource(StorageManager orig, ModuleDescriptor module, PackageDataSource dataSource){
      this.dataSource = dataSource;
      this.storageManager = orig;
      this.module = module;
      packageCache = orig.createMemoizedFunction(new PackageLoader(18, this));
  }

  public abstract PackageFragment loadPackage(FqName fqName);

  @Override
  public final List getPackageFragments(FqName fqName) {
    Intrinsics.checkNotNullParameter(fqName, "fqName");
    // A null result becomes an empty list, anything else a one-element list.
    return CollectionsKt.listOfNotNull(packageCache.invoke(fqName));
  }

  @Override
  public final boolean isEmptyPackage(FqName fqName) {
    Intrinsics.checkNotNullParameter(fqName, "fqName");
    MemoizedLookup cache = this.packageCache;
    // A finished cache entry is reused, otherwise the package is loaded directly
    Object memoState = cache.values.get(fqName);
    // An absent or COMPUTING entry bypasses the cache, so this check never stores a result; only a
    // finished entry is read back through invoke.
    if((memoState != null && memoState != MemoState.COMPUTING ? (CachedFragment)cache.invoke(fqName) : loadPackage(fqName)) != null){
      return false;
    }
    return true;
  }

  @Override
  public final void collectPackageFragments(FqName fqName, ArrayList arrayList) {
    Intrinsics.checkNotNullParameter(fqName, "fqName");
    MemoizedLookup cache = this.packageCache;
    // Appends into the caller's list instead of returning a new one.
    CollectionOps.addAll(cache.invoke(fqName), arrayList);
  }

  @Override
  public final Collection getSubPackagesOf(FqName fqName, Function1 nameFilter) {
    Intrinsics.checkNotNullParameter(fqName, "fqName");
    Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");

    // Always empty whatever the filter, which is still null-checked.
    return EmptySet.INSTANCE;
  }
}
