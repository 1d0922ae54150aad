package unnamed;

/** A value a wrapper holder delegates to; declares no members of its own. */
public class TY {
}
