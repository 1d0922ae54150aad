/*
 * Forwards list-diff update events to one adapter's observer registry, keeping positions and
 * counts unchanged. An insert of 2 items at position 3, for example, becomes
 * notifyItemRangeInserted(3, 2).
 */
package unnamed;

/** Update callback that belongs to one adapter. */
public final class AdapterUpdateCallback implements UpdateCallback {
    public final RecyclerItemAdapter adapter;

    public AdapterUpdateCallback(RecyclerItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        this.adapter.observerRegistry.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        this.adapter.observerRegistry.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        this.adapter.observerRegistry.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload is passed through as given, which may be null.
        this.adapter.observerRegistry.notifyItemRangeChanged(position, count, payload);
    }
}
