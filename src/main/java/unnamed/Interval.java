package unnamed;

/** Interval produced by merging spans; declares no members of its own. */
public class Interval {
}
