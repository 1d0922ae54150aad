package unnamed;

/** Icons. */
public final class IconKt {
    private IconKt() {
    }

    /** Emits an icon drawing painter tinted with tint (a packed colour), described by contentDescription; bits 2 and 3 of defaults mark modifier and tint as not given. */
    public static void Icon(Painter painter, String contentDescription, Transform modifier, long tint, UiComposerImpl composer, int changed, int defaults) {
        composer.emit(new IconNode(painter, contentDescription, (defaults & 4) != 0 ? Transforms.NONE : modifier, (defaults & 8) != 0 ? 0L : tint));
    }

    /** An icon in the emitted layout. */
    public static final class IconNode {
        public final Painter painter;
        public final String contentDescription;
        public final Transform modifier;
        public final long tint;

        public IconNode(Painter painter, String contentDescription, Transform modifier, long tint) {
            this.painter = painter;
            this.contentDescription = contentDescription;
            this.modifier = modifier;
            this.tint = tint;
        }
    }
}
