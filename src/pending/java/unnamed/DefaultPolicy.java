package unnamed;

/**
 * Adds nothing to PointSink; it is just a distinct concrete type.
 */
public final class DefaultPolicy extends PointSink {
}
