package unnamed;

/**
 * Where a head points, as classified from its yaw and pitch for the liveness challenge.
 */
public enum HeadOrientation {
    CENTER_CENTER,
    CENTER_LEFT,
    CENTER_RIGHT,
    TOP_CENTER,
    BOTTOM_CENTER,
    DEAD_ZONE,
    ERROR_UNKNOWN
}
