package unnamed;

/** A point in pixels; DEFAULT is the top-left corner. */
public final class Origin {
    public static final Origin DEFAULT = new Origin(0.0f, 0.0f);

    public final float x;
    public final float y;

    public Origin(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
