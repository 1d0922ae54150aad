/*
 * Shows onboarding types as a single-choice list. setList swaps the list and resets the choice to
 * row 0. Tapping a row moves the choice there and rebinds all rows, so only that row stays
 * checked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/** The onboarding types as a single-choice list; the first is chosen until another is tapped. */
class OptionsTypesVerificationsAdapter : RecyclerView.Adapter<OptionsTypesVerificationsAdapter.Row>() {
    private var list: List<ListingVerificationResponse> = emptyList()
    /**
     * Index of the checked row; it stays 0 on an empty list, which selected's getOrNull turns into
     * null.
     */
    private var chosen = 0

    class Row(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    fun setList(list: List<ListingVerificationResponse>) {
        this.list = list
        chosen = 0
        notifyDataSetChanged()
    }

    /** The type chosen, or null while the list is empty. */
    val selected: ListingVerificationResponse?
        get() = list.getOrNull(chosen)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row = Row(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.text.text = list[position].name
        holder.text.isChecked = position == chosen
        holder.text.setOnClickListener {
            // Read when the tap happens, because the row may sit at a different position than when
            // it was bound.
            chosen = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = list.size
}
