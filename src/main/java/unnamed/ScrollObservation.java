package unnamed;

/** The scroll ranges of one semantics node and the values last reported for them. */
public final class ScrollObservation {
    public final int nodeId;
    public final ScrollAxisRange horizontal;
    public final ScrollAxisRange vertical;
    public Float lastHorizontal;
    public Float lastVertical;

    public ScrollObservation(int nodeId, ScrollAxisRange horizontal, ScrollAxisRange vertical) {
        this.nodeId = nodeId;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
