package unnamed;

/** Bounds of a view that an animator moves; declares no members of its own. */
public class AnimatedViewBounds {
}
