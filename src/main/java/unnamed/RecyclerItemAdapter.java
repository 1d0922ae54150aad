/*
 * Base RecyclerView adapter: subclasses supply the item count, view holder creation and binding,
 * and the hooks shown default to no-ops.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemAdapter {
    /**
     * Each adapter owns its own observer registry.
     */
    public final ObserverRegistry observerRegistry = new ObserverRegistry();

    public boolean hasStableIds = false;

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {}

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView recyclerView);

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {}

    public boolean onFailedToRecycleView(BaseViewHolder holder) {
        return false;
    }

    public void onViewAttachedToWindow(BaseViewHolder holder) {}

    public void onViewDetachedFromWindow(BaseViewHolder holder) {}

    public long getItemId(int i) {
        // -1 matches RecyclerView.NO_ID, meaning no stable id.
        return -1;
    }

    public abstract void onBindViewHolder(BaseViewHolder holder, int i);

    public abstract int getItemCount();
}
