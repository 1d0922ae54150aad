/*
 * Zero-argument function that forwards invoke to the wrapped provider. The provider must also be a
 * Function0 at runtime, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingSupplier extends Lambda implements Function0 {
    public final Object delegate;

    public DelegatingSupplier(Provider provider) {
        super(0);
        this.delegate = provider;
    }

    @Override
    public final Object invoke() {
        return ((Function0) this.delegate).invoke();
    }
}
