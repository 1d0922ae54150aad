package unnamed;

/** A text style: its font (styleData) and the direction its text is laid out in (null until resolved). */
public final class TextStyleProvider {
    public final TextStyleData styleData;
    public final LayoutDirection layoutDirection;

    public TextStyleProvider(TextStyleData styleData, LayoutDirection layoutDirection) {
        this.styleData = styleData;
        this.layoutDirection = layoutDirection;
    }
}
