package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Item comparison of the confirm-start list: rows are the step names, the same when their texts are equal. */
class ConfirmStartItem : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
