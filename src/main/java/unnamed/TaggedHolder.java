package unnamed;

import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The candidate documents (resource database identifiers) the document capture is searching for.
 * Until a list is set, it starts from the documents in the screen's view model.
 */
public final class TaggedHolder {
    public final DocumentCaptureFragment fragment;
    /** The candidates as loaded so far, and the lock they are read and changed under. */
    public final ArrayList<String> items = new ArrayList<>();
    public final Object lock = this;
    private boolean loaded;

    public TaggedHolder(DocumentCaptureFragment fragment) {
        this.fragment = fragment;
    }

    private synchronized ArrayList<String> documents() {
        if (!loaded && fragment.viewModel != null) {
            List<String> initial = ((DocumentClassificationViewModel) fragment.viewModel).getDocuments();
            if (initial != null) {
                items.addAll(initial);
            }
            loaded = true;
        }
        return items;
    }

    /** Replaces the candidates with the given identifiers. */
    public synchronized void replaceAll(List list) {
        loaded = true;
        items.clear();
        for (Object id : list) {
            items.add((String) id);
        }
    }

    /** A copy of the candidates. */
    public synchronized ArrayList copyList() {
        return new ArrayList<>(documents());
    }

    /** The first candidate, or null when there is none. */
    public synchronized Object first() {
        ArrayList<String> list = documents();
        return list.isEmpty() ? null : list.get(0);
    }

    /** The candidates the detectors look for, as a new list. */
    public synchronized ArrayList enabledIdentifiers() {
        return new ArrayList<>(documents());
    }

    /** The number of candidates. */
    public synchronized int size() {
        return documents().size();
    }
}
