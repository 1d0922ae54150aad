package unnamed;

import kotlin.jvm.functions.Function0;

/** Lazy initializers of reflected properties; kind 9 makes a LazyProperty's getter. */
public final class LambdaGroup implements Function0 {
    public final int kind;
    public final Object target;

    public LambdaGroup(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return new DeferredPropertyGetter((LazyProperty) this.target);
    }
}
