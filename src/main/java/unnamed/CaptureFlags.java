package unnamed;

/** The three switches of a capture policy. */
public final class CaptureFlags {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public CaptureFlags(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
