package unnamed;

/** Word boundaries of a text. */
public final class TextWordBoundaries {
}
