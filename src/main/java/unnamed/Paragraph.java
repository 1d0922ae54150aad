package unnamed;

/** A laid-out paragraph of text, as ParagraphInfo places it among others. */
public interface Paragraph {
}
