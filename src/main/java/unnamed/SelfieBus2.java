package unnamed;

/** The selfie capture fragment whose challenge results DeferredAction2 kind 24 broadcasts, and the callback to run first. */
public final class SelfieBus2 {
    public final Object owner;
    public final Object callback;

    public SelfieBus2(Object owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
