package unnamed;

/** The two holders of one item change animation: the outgoing (old) and incoming (new) row. */
public final class ChangeInfo {
    public BaseViewHolder oldHolder;
    public BaseViewHolder newHolder;

    public ChangeInfo(BaseViewHolder oldHolder, BaseViewHolder newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
    }
}
