package unnamed;

/** Told when a DeferredProvider's value becomes available; kind picks what it does (15: DelegateHolder takes it). */
public final class ChangeListener {
    public final int kind;
    public final Object target;

    public ChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onAvailable(ListenableProvider provider) {
        switch (this.kind) {
            case 15:
                ((DelegateHolder) this.target).delegate.set(provider.get());
                break;
            default:
                break;
        }
    }
}
