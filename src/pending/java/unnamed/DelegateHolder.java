package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegateHolder implements Lookup {
    public static final DetectorResultHolder EMPTY_RESULT = new DetectorResultHolder();
    public final ListenableProvider provider;
    /**
     * Stays null until something stores a delegate. Until then lookup returns the shared
     * EMPTY_RESULT and both checks return false.
     */
    public final AtomicReference delegate = new AtomicReference(null);

    public DelegateHolder(ListenableProvider provider) {
        // The provider must be a DeferredProvider, or the constructor throws ClassCastException.
        this.provider = provider;
        ((DeferredProvider) provider).addListener(new ChangeListener(15, this));
    }

    public final DetectorResultHolder lookup(String metadata) {
        // Whatever is stored must be a DelegateHolder, or the casts in these methods throw.
        Lookup delegate = (Lookup) this.delegate.get();
        return delegate == null ? EMPTY_RESULT : ((DelegateHolder) delegate).lookup(metadata);
    }

    public final boolean isResolved() {
        Lookup delegate = (Lookup) this.delegate.get();
        return delegate != null && ((DelegateHolder) delegate).isResolved();
    }

    public final boolean isSupported(String metadata) {
        Lookup delegate = (Lookup) this.delegate.get();
        return delegate != null && ((DelegateHolder) delegate).isSupported(metadata);
    }
}
