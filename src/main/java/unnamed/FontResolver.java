package unnamed;

/** Resolves a font family, weight, style (0 normal, 1 italic) and synthesis flags to a typeface. */
public interface FontResolver {
    ResolvedFont resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
}
