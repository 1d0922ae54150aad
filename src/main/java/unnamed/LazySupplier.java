package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives a type when asked, through provider. */
public final class LazySupplier {
    public final Function0 provider;

    public LazySupplier(Function0 provider) {
        this.provider = provider;
    }
}
