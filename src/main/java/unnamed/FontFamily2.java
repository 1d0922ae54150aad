package unnamed;

/** A font family resource: its font files. */
public class FontFamily2 {
    public final FontEntry2[] entries;

    public FontFamily2(FontEntry2[] entries) {
        this.entries = entries;
    }
}
