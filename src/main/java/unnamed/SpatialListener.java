package unnamed;

/**
 * Marker type that adds no members to ListenerBase.
 */
public interface SpatialListener extends ListenerBase {
}
