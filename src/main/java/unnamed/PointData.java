package unnamed;

/** Data carried with one point handed to a PointSink; declares no members of its own. */
public class PointData {
}
