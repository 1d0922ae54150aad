/*
 * Broadcasts adapter data changes to the observers held in the inherited mObservers list. Each
 * notify method walks that list from its end and casts every entry to
 * RecyclerView.AdapterDataObserver, so registering an observer of any other type makes the notify
 * calls throw ClassCastException.
 */
package unnamed;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

/** Observers of an adapter's data set. */
public final class ObserverRegistry extends Observable<Object> {
    /** Whether any observer is registered. */
    public boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    /** Tells the observers (RecyclerView.AdapterDataObserver) that count items were inserted at position; last registered first. */
    public void notifyItemRangeInserted(int position, int count) {
        // Walking backwards stays correct if an observer unregisters itself in its callback,
        // because only the already-visited higher indices shift down.
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) mObservers.get(i)).onItemRangeInserted(position, count);
        }
    }

    public void notifyItemRangeRemoved(int position, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) mObservers.get(i)).onItemRangeRemoved(position, count);
        }
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        // A move always reports an item count of 1, so moving a block of items takes one call per
        // item.
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) mObservers.get(i)).onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    public void notifyItemRangeChanged(int position, int count, Object payload) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) mObservers.get(i)).onItemRangeChanged(position, count, payload);
        }
    }
}
