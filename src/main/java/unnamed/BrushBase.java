package unnamed;

/**
 * A brush that sets up a paint for drawing with a given alpha over an area of a given packed size.
 */
public abstract class BrushBase {
    public abstract void applyTo(float alpha, long size, PaintWrapper paintWrapper);
}
