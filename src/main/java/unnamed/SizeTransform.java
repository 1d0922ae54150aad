package unnamed;

/** Picks the camera preview size among the supported sizes, for a wanted one (RouteHandler kind 17). */
public interface SizeTransform extends ResolutionStrategy {
}
