/*
 * View holder that keeps a summary table binding and uses the binding's root view.
 */
package unnamed;

public final class SourceDelegate extends BaseViewHolder {
    public final ItemSummaryTableBinding source;

    public SourceDelegate(ItemSummaryTableBinding summaryTableBinding) {
        super(summaryTableBinding.root);
        this.source = summaryTableBinding;
    }
}
