package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** List of the confirm-start screen: one text row per onboarding step, compared with diffCallback. */
class ConfirmStartAdapter(diffCallback: ConfirmStartItem) :
    ListAdapter<String, ConfirmStartAdapter.StepHolder>(diffCallback) {

    /** Row holding one step name. */
    class StepHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepHolder =
        StepHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: StepHolder, position: Int) {
        holder.text.text = getItem(position)
    }
}
