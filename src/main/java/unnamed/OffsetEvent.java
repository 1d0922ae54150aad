package unnamed;

/** A position update of a pan gesture: the offset and the event type (2 = fling). */
public final class OffsetEvent {
    public final Offset offset;
    public final int type;

    public OffsetEvent(Offset offset, int type) {
        this.offset = offset;
        this.type = type;
    }
}
