package unnamed;

/** Result of a disposable effect that registered nothing: disposing it does nothing. */
public final class NoopDisposable implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;

    public NoopDisposable(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void dispose() {
    }
}
