package unnamed;

import java.util.ArrayList;

/**
 * Text laid out as paragraphs stacked top to bottom (ParagraphEntry items).
 */
public final class ParagraphLayout {
    public final ArrayList paragraphs;

    public ParagraphLayout(ArrayList paragraphs) {
        this.paragraphs = paragraphs;
    }
}
