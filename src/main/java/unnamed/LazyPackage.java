package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** A Java package read lazily in a resolution context; its name is read from the source on first use. */
public final class LazyPackage {
    /** The lazily computed properties of this class. */
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(LazyPackage.class, "fqName", "getFqName()Lunnamed/FqName;", 0))
    };

    public final ResolutionContext context;
    public final PackageSource source;
    private final Lazy fqName;

    public LazyPackage(ResolutionContext context, PackageSource source) {
        this.context = context;
        this.source = source;
        this.fqName = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> source.qualifiedName);
    }

    public FqName getFqName() {
        return (FqName) this.fqName.getValue();
    }
}
