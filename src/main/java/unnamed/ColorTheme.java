package unnamed;

/** Colours the document overlay is drawn in: the outline and the fill of the document shape. */
public final class ColorTheme {
    public final int outlineColor;
    public final int fillColor;

    public ColorTheme(int outlineColor, int fillColor) {
        this.outlineColor = outlineColor;
        this.fillColor = fillColor;
    }
}
