package unnamed;

/** List of segments a range hands out; declares no members of its own. */
public class SegmentList {
}
