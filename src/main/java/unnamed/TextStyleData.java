package unnamed;

/** The font side of a text style; a null field (or a NaN size) is not set. */
public final class TextStyleData {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesisMode fontSynthesis;
    /** Font size in sp. */
    public final float fontSize;

    public TextStyleData(FontFamily fontFamily, FontWeight fontWeight, FontStyle fontStyle, FontSynthesisMode fontSynthesis, float fontSize) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontSize = fontSize;
    }
}
