package unnamed;

/**
 * One paragraph of a ParagraphLayout.
 */
public final class ParagraphEntry {
    public final TextParagraph paragraph;

    public ParagraphEntry(TextParagraph paragraph) {
        this.paragraph = paragraph;
    }
}
