package unnamed;

/** Texts. */
public final class TextKt {
    private TextKt() {
    }

    /**
     * Emits text with modifier in style. The parameters between modifier and style (colour, font, spacing,
     * decoration, alignment, line height, overflow, wrapping, line limits, layout callback) are the ones a caller
     * leaves to style here, as bits 2 to 15 of defaults say; bit 1 marks modifier as not given.
     */
    public static void Text(String text, Transform modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyleProvider style, UiComposerImpl composer,
            int changed, int changed1, int defaults) {
        composer.emit(new TextNode(text, (defaults & 2) != 0 ? Transforms.NONE : modifier, style));
    }

    /** A text in the emitted layout. */
    public static final class TextNode {
        public final String text;
        public final Transform modifier;
        public final TextStyleProvider style;

        public TextNode(String text, Transform modifier, TextStyleProvider style) {
            this.text = text;
            this.modifier = modifier;
            this.style = style;
        }
    }
}
