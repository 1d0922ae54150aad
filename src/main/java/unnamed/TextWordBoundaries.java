package unnamed;

import java.text.BreakIterator;

/** Word boundaries of a text: the word iterator set on it. */
public final class TextWordBoundaries {
    public BreakIterator iterator;
}
