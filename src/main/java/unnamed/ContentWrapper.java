package unnamed;

/** Updates the node a composer emitted last (a modifier materializer's receiver). */
public final class ContentWrapper {
    public final UiComposerImpl composer;

    public ContentWrapper(UiComposerImpl composer) {
        this.composer = composer;
    }
}
