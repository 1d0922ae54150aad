/*
 * Property reference whose getter is built on first use and then cached. One constructor takes a
 * name, a signature and a bound receiver. The other takes an existing descriptor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class LazyProperty extends ReflectedProperty implements ReadableProperty {

    /**
     * In PUBLICATION mode several threads may compute the value at once, but only the first result
     * is stored and returned to all.
     */
    public final Lazy descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LambdaGroup(9, this));

    public LazyProperty(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(signature, "signature");
    }

    @Override
    public final PropertyGetter getter() {
        // The lazy value must be a DeferredPropertyGetter, or this cast throws.
        return (DeferredPropertyGetter) descriptorLazy.getValue();
    }

    public LazyProperty(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }
}
