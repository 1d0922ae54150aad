package unnamed;

/** Pending camera callback entry of the document capture screen, registered once at construction: it names its owner screen. */
public final class BackStackEntry {
    public final DocumentCaptureFragment fragment;

    public BackStackEntry(DocumentCaptureFragment fragment) {
        this.fragment = fragment;
    }
}
