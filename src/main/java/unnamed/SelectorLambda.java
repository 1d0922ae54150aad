package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A folded lambda: kind says which body it is. Kind 14 gives the customizer settings of the built-ins in
 * target (their module, additional built-ins supported).
 */
public final class SelectorLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public SelectorLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        KotlinBuiltIns builtIns = (KotlinBuiltIns) this.target;
        return new CustomizerSettings(builtIns.getBuiltInsModule(), true);
    }
}
