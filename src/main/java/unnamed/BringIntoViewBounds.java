package unnamed;

/** A rectangle in local coordinates (the bounds of a child to bring into view). */
public final class BringIntoViewBounds {
}
