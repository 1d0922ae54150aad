package unnamed;

/** Dividers. */
public final class DividerKt {
    private DividerKt() {
    }

    /**
     * Emits a line of colour (packed), thickness dp thick, indented by startIndent dp; bits 0, 2 and 3 of defaults
     * mark modifier, thickness (1 dp) and startIndent (0) as not given.
     */
    public static void Divider(Transform modifier, long color, float thickness, float startIndent, UiComposerImpl composer, int changed, int defaults) {
        composer.emit(new DividerNode((defaults & 1) != 0 ? Transforms.NONE : modifier, color,
                (defaults & 4) != 0 ? 1.0f : thickness, (defaults & 8) != 0 ? 0.0f : startIndent));
    }

    /** A divider in the emitted layout. */
    public static final class DividerNode {
        public final Transform modifier;
        public final long color;
        public final float thickness;
        public final float startIndent;

        public DividerNode(Transform modifier, long color, float thickness, float startIndent) {
            this.modifier = modifier;
            this.color = color;
            this.thickness = thickness;
            this.startIndent = startIndent;
        }
    }
}
