package unnamed;

/** Text composables. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Emits a text node showing text's string form with modifier into the composer's current pass; bit 2 of
     * defaults marks modifier as not given (no modifier).
     */
    public static void render(Object text, Transform modifier, UiComposer composer, int changed, int defaults) {
        ((UiComposerImpl) composer).emit(new TextNode(String.valueOf(text), (defaults & 2) != 0 ? Transforms.NONE : modifier));
    }

    /** A text in the emitted layout. */
    public static final class TextNode {
        public final String text;
        public final Transform modifier;

        public TextNode(String text, Transform modifier) {
            this.text = text;
            this.modifier = modifier;
        }
    }
}
