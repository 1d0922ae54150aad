package unnamed;

/** Options of a JSON writer: lenient output, HTML-safe escaping, null members, extra flags. */
public class WriterOptions {
    public final boolean lenient;
    public final boolean htmlSafe;
    public final boolean serializeNulls;
    /** Bit 0 (value 1) indents the output by two spaces per level. */
    public final int flags;

    public WriterOptions(boolean lenient, boolean htmlSafe, boolean serializeNulls, int flags) {
        this.lenient = lenient;
        this.htmlSafe = htmlSafe;
        this.serializeNulls = serializeNulls;
        this.flags = flags;
    }
}
