package unnamed;

/**
 * One font file of a font family resource: weight is the font's resource id, path its file
 * name, offset its weight (100-900) and flagged whether it is italic.
 */
public class FontEntry2 {
    public final int weight;
    public final String path;
    public final int offset;
    public final boolean flagged;

    public FontEntry2(int resourceId, String path, int fontWeight, boolean italic) {
        this.weight = resourceId;
        this.path = path;
        this.offset = fontWeight;
        this.flagged = italic;
    }
}
