package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A folded lambda; kind 4 computes the supertypes of a captured type constructor (target) with its
 * supertype factory, null when it has none.
 */
public final class DispatchLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        Function0 factory = ((CapturedTypeConstructor) this.target).getSupertypeFactory();
        return factory == null ? null : factory.invoke();
    }
}
