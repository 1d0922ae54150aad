package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredPropertyGetter extends PropertyGetter implements Function0 {
    public final LazyProperty property;

    public DeferredPropertyGetter(LazyProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.property = property;
    }

    @Override
    public final Object invoke() {
        // Resolves through the getter held in property.descriptorLazy, not through this instance. The
        // cast requires that value to be a DeferredPropertyGetter.
        return ((DeferredPropertyGetter) property.descriptorLazy.getValue()).resolve();
    }

    @Override
    public final ReflectedProperty getOwner() {
        return property;
    }
}
