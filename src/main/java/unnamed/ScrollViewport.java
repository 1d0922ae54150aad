package unnamed;

/** The area a scroll owner lays out in: its size packed as two floats (see SizeUtils). */
public final class ScrollViewport {
    public long size;

    public long getSize() {
        return this.size;
    }
}
