package unnamed;

/** The outcome of resolving a font: getValue is the typeface to use now. */
public interface ResolvedFont {
    Object getValue();
}
