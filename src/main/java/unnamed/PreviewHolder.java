package unnamed;

/** The task of the selfie preview whose fragment DeferredAction2 kind 26 updates. */
public final class PreviewHolder {
    public final PreviewTask presenter;

    public PreviewHolder(PreviewTask presenter) {
        this.presenter = presenter;
    }
}
