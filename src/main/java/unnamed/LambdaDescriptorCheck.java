package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LambdaDescriptorCheck extends Lambda implements Function1 {
  public final int mode;
  public final Object descriptor;

  public LambdaDescriptorCheck(Object uu, int i) {
    super(1);
    this.mode = i;
    this.descriptor = uu;
  }

  @Override
  public final Object invoke(Object obj) {
    // Mode 0 checks its arguments and returns null. Mode 1 tests a type. Any other mode builds a
    // ProvidedPackageFragment for a name.
    switch (this.mode) {
      case 0:
        gZ value = (gZ) obj;
        Expression target = (Expression) this.descriptor;
        ((fZ) value)
            .getClass();
        Intrinsics.checkNotNullParameter(target, "descriptor");
        return null;
      case 1:
        KotlinType type = (KotlinType) obj;
        Intrinsics.checkNotNull(type);
        Object uu = this.descriptor;
        // Error types always yield false.
        if (ErrorTypes.isError(type)) {
          return Boolean.FALSE;
        }
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        // True only when the classifier is a type parameter whose containing declaration differs
        // from the held descriptor.
        return Boolean.valueOf(
            (classifier instanceof NamedDescriptor)
                && !Intrinsics.areEqual(((NamedDescriptor) classifier).getContainingDeclaration(), (Expression) uu));
      default:
        FqName fqName = (FqName) obj;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        PackageFragmentSource provider = (PackageFragmentSource)this.descriptor;
        ((PackageDataSource) provider.dataSource).getClass();
        StorageManager storageManager = provider.storageManager;
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        return new ProvidedPackageFragment(provider, fqName, storageManager);
    }
  }
}
