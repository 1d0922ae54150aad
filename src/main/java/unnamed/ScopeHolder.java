package unnamed;

import kotlin.jvm.functions.Function0;

/** A nested-scroll dispatcher's link to its modifier: scopeFactory gives the modifier's coroutine scope, or null while none is attached. */
public final class ScopeHolder {
    public Function0 scopeFactory;

    public ScopeHolder(Function0 scopeFactory) {
        this.scopeFactory = scopeFactory;
    }
}
