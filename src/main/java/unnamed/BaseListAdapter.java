package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A RecyclerView adapter over a list that is diffed on each submitList. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final AsyncListDiffer<Object> differ;

    protected BaseListAdapter(ItemDiffCallback itemDiffCallback) {
        this.differ = new AsyncListDiffer<>(this, itemDiffCallback);
    }

    /** Creates a row holder for the list parent. */
    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    /** Replaces the shown list; rows are updated from the difference with the previous one. */
    public void submitList(List list) {
        this.differ.submitList(list);
    }
}
