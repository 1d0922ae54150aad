package unnamed;

/** A text style: its font (styleData) and the direction its text is laid out in (null until resolved). */
public final class TextStyleProvider {
    public final TextStyleData styleData;
    public final LayoutDirection layoutDirection;
    /** The packed text colour (see ColorValue), 0 when not set. */
    public final long color;

    public TextStyleProvider(TextStyleData styleData, LayoutDirection layoutDirection) {
        this(styleData, layoutDirection, 0L);
    }

    public TextStyleProvider(TextStyleData styleData, LayoutDirection layoutDirection, long color) {
        this.styleData = styleData;
        this.layoutDirection = layoutDirection;
        this.color = color;
    }

    /** style with the colour replaced when bit 0 of unchanged is clear (the other bits mark the properties kept; shadow is unused). */
    public static TextStyleProvider copy(TextStyleProvider style, long color, Object shadow, int unchanged) {
        return new TextStyleProvider(style.styleData, style.layoutDirection, (unchanged & 1) == 0 ? color : style.color);
    }
}
