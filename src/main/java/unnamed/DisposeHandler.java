package unnamed;

import java.util.Map;

/** Result of a disposable effect that registered state in map: disposing it hands both to the disposer. */
public final class DisposeHandler implements DisposableEffectResult {
    public final MutableState state;
    public final Map map;
    public final Disposer disposer;
    public final int kind;

    public DisposeHandler(MutableState state, Map map, Disposer disposer, int kind) {
        this.state = state;
        this.map = map;
        this.disposer = disposer;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        disposer.dispose(state, map);
    }
}
