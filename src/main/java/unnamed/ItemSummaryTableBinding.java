package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout item_summary_table: one row (title and content) of the summary data table. */
public final class ItemSummaryTableBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView contentItemSummaryTable;
    public final TextView titleItemSummaryTable;

    public ItemSummaryTableBinding(ConstraintLayout root, TextView contentItemSummaryTable, TextView titleItemSummaryTable) {
        this.root = root;
        this.contentItemSummaryTable = contentItemSummaryTable;
        this.titleItemSummaryTable = titleItemSummaryTable;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
