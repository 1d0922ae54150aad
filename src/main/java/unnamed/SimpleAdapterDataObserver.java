/*
 * Turns the adapter's payload range-change, insert, remove and move notifications into one
 * abstract onChanged. Subclasses react to these data changes the same way, without looking at
 * positions or counts.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public abstract void onChanged();

    @Override
    public final void onItemRangeChanged(int startPosition, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int startPosition, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int startPosition, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
