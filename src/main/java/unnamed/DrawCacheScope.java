package unnamed;

/** The scope a cached drawing is built in: the parameters it is built for and the draw result it sets. */
public final class DrawCacheScope {
    public DrawParams params;
    public Object drawResult;

    /** Sets the drawing block that draws from the cache. */
    public void onDraw(Object block) {
        this.drawResult = block;
    }
}
