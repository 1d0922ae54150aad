package unnamed;

// Cria o resultado do DisposableEffect conforme a variante escolhida.
public final class DisposableEffectFactory extends oZ implements wL {
    public final int caseIndex;
    public final XB0 scope;
    public final Ma0 callback;

    public DisposableEffectFactory(XB0 scope, Ma0 callback, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.callback = callback;
    }

    public final wz createEffect(xz effectScope) {
        XB0 cameraExecutor;
        int caseIndex = this.caseIndex;
        Ma0 function1 = this.callback;
        cameraExecutor = this.scope;
        switch (caseIndex) {
            case 0:
                kj0.g(effectScope, "$this$DisposableEffect");
                return new EffectDisposer(cameraExecutor, function1, 0);
            case 1:
                kj0.g(effectScope, "$this$DisposableEffect");
                return new EffectDisposer(cameraExecutor, function1, 1);
            default:
                kj0.g(effectScope, "$this$DisposableEffect");
                return new EffectDisposer(cameraExecutor, function1, 2);
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                return createEffect((xz) obj);
            case 1:
                return createEffect((xz) obj);
            default:
                return createEffect((xz) obj);
        }
    }
}
