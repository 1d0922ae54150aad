package unnamed;

import java.util.List;

/**
 * Kind 4: the detector identified the object; the candidate documents of the side being
 * searched (reverse or obverse) become the identified ones.
 */
public final class ObjectDataRunnable implements Runnable {
    public final DocumentCaptureFragment fragment;
    public final List<String> identifiers;
    public final CaptureState state;
    public final int kind;

    public ObjectDataRunnable(DocumentCaptureFragment fragment, List<String> identifiers, CaptureState state, int kind) {
        this.fragment = fragment;
        this.identifiers = identifiers;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        List candidates = this.state.isReverse ? this.fragment.possibleReverseDocuments : this.fragment.possibleDocuments;
        candidates.clear();
        candidates.addAll(this.identifiers);
    }
}
