/*
 * Base of the row holders BaseListAdapter creates; the row view goes to RecyclerView.ViewHolder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView row holder. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
