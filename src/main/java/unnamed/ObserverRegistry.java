package unnamed;

import android.database.Observable;

/** Observers of an adapter's data set. */
public final class ObserverRegistry extends Observable<Object> {
    /** Whether any observer is registered. */
    public boolean hasObservers() {
        return !mObservers.isEmpty();
    }
}
