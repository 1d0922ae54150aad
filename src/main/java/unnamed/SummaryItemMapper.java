package unnamed;

import java.util.Objects;

/** Compares summary table rows: the same row has the same key; its contents are its label and value. */
public final class SummaryItemMapper extends ItemDiffCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof SummaryField && newItem instanceof SummaryField) {
            return Objects.equals(((SummaryField) oldItem).key, ((SummaryField) newItem).key);
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof SummaryField && newItem instanceof SummaryField) {
            SummaryField a = (SummaryField) oldItem;
            SummaryField b = (SummaryField) newItem;
            return Objects.equals(a.label, b.label) && Objects.equals(a.modifiedData, b.modifiedData);
        }
        return oldItem.equals(newItem);
    }
}
