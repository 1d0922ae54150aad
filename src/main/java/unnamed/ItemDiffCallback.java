package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** Tells a list adapter which items are the same and which changed. */
public abstract class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
}
