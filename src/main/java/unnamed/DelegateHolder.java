/*
 * Forwards lookup, isResolved and isSupported to a delegate held in an AtomicReference. While that
 * reference is null, it answers with EMPTY_RESULT or false. The provider constructor casts the
 * provider to DeferredProvider and registers a ChangeListener on it. The other constructor only
 * stores the given value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps one delegate: either one that a provider supplies once it is available (delegate), or one
 * given outright (delegateValue); the final fields cannot be reassigned.
 */
public final class DelegateHolder implements NativeComponentLookup {
    /**
     * The one shared result that lookup returns from every holder whose delegate is not yet set.
     */
    public static final DetectorResultHolder EMPTY_RESULT = new DetectorResultHolder();
    public final ListenableProvider provider;
    /**
     * Starts null; each accessor reads it once, so it sees a single consistent value per call.
     */
    public final AtomicReference delegate = new AtomicReference(null);
    public final DelegateValue delegateValue;

    public DelegateHolder(ListenableProvider provider) {
        this.provider = provider;
        this.delegateValue = null;
        ((DeferredProvider) provider).addListener(new ChangeListener(15, this));
    }

    public DelegateHolder(DelegateValue delegate) {
        this.provider = null;
        this.delegateValue = delegate;
    }

    public final DetectorResultHolder lookup(String metadata) {
        NativeComponentLookup delegate = (NativeComponentLookup) this.delegate.get();
        // The stored delegate is cast to DelegateHolder, so a delegate of any other type fails
        // here with ClassCastException.
        return delegate == null ? EMPTY_RESULT : ((DelegateHolder) delegate).lookup(metadata);
    }

    public final boolean isResolved() {
        NativeComponentLookup delegate = (NativeComponentLookup) this.delegate.get();
        return delegate != null && ((DelegateHolder) delegate).isResolved();
    }

    public final boolean isSupported(String metadata) {
        NativeComponentLookup delegate = (NativeComponentLookup) this.delegate.get();
        return delegate != null && ((DelegateHolder) delegate).isSupported(metadata);
    }
}
