package unnamed;

/** Builds regions. */
public final class Regions {
    private Regions() {
    }

    /** The region at origin with the given float size (two float bit patterns, width high). */
    public static Region of(Origin origin, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new Region(origin.x, origin.y, origin.x + width, origin.y + height);
    }
}
