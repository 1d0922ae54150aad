/*
 * One-argument lambda that turns a DisposableEffectScope into an EffectDisposer carrying the
 * stored MutableState, the callback and a case index. invoke casts its argument and delegates to
 * createEffect, which null-checks the scope before building the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Cria o resultado do DisposableEffect conforme a variante escolhida.
public final class DisposableEffectFactory extends Lambda implements Function1 {
    /**
     * Picks which of the three disposer cases createEffect builds.
     */
    public final int caseIndex;
    public final MutableState scope;
    public final Function1 callback;

    public DisposableEffectFactory(MutableState scope, Function1 callback, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * caseIndex 0 and 1 pass through unchanged; any other value, say 7, becomes 2 in the disposer
     * it returns.
     */
    public final DisposableEffectResult createEffect(DisposableEffectScope effectScope) {
        MutableState cameraExecutor;
        int caseIndex = this.caseIndex;
        Function1 function1 = this.callback;
        cameraExecutor = this.scope;
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                return new EffectDisposer(cameraExecutor, function1, 0);
            case 1:
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                return new EffectDisposer(cameraExecutor, function1, 1);
            default:
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                return new EffectDisposer(cameraExecutor, function1, 2);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Every branch does the same cast and call, so an argument that is not a
        // DisposableEffectScope throws ClassCastException.
        switch (caseIndex) {
            case 0:
                return createEffect((DisposableEffectScope) obj);
            case 1:
                return createEffect((DisposableEffectScope) obj);
            default:
                return createEffect((DisposableEffectScope) obj);
        }
    }
}
