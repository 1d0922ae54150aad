package unnamed;

/**
 * Adds nothing to PointSink; it is just a distinct concrete type.
 */
public final class DefaultPolicy extends PointSink {
    /** Takes no action on the points it receives. */
    @Override
    public void onPoint(float x, float y, PointData point) {
    }
}
