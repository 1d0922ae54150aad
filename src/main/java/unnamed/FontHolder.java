package unnamed;

/** Holds the host that font requests are refreshed through. */
public class FontHolder {
    public final FontHost host;

    public FontHolder(FontHost host) {
        this.host = host;
    }
}
