/*
 * Package view descriptor that always returns MemberScopes.EMPTY as its member scope. A kind
 * argument of 1 adds non-null checks on the module and name, after the super call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LazyPackageViewDescriptor extends PackageViewDescriptorImpl {
    public LazyPackageViewDescriptor(ModuleDescriptor moduleDescriptor, FqName fqName, int i) {
        super(moduleDescriptor, fqName);
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
                Intrinsics.checkNotNullParameter(fqName, "fqName");
        }
    }

    @Override
    public final MemberScope getMemberScope() {
        return MemberScopes.EMPTY;
    }
}
