package unnamed;

import kotlin.jvm.functions.Function1;

/** Ends a disposable effect (kind tells which one made it): hands the callback the state's last value. */
public final class EffectDisposer implements DisposableEffectResult {
    public final MutableState state;
    public final Function1 callback;
    public final int kind;

    public EffectDisposer(MutableState state, Function1 callback, int kind) {
        this.state = state;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.callback.invoke(this.state.getValue());
    }
}
