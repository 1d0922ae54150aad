package unnamed;

/** Re-lays out the check-document screen's content panel once the window has settled after a resume. */
public final class ContentRunnable implements Runnable {
    public final CheckDocumentFragment fragment;
    public final int kind;

    public ContentRunnable(CheckDocumentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.updateContentMargin();
        }
    }
}
