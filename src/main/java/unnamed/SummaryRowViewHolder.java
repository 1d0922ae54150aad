package unnamed;

/** Row holder of the summary data table. */
public final class SummaryRowViewHolder extends BaseViewHolder {
    public final ItemSummaryTableBinding binding;

    public SummaryRowViewHolder(ItemSummaryTableBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
