package unnamed;

import java.util.Map;

/** Header of a data block: its elements by tag. */
public class TaggedHeader {
    public final Map<Integer, byte[]> elements;

    public TaggedHeader(Map<Integer, byte[]> elements) {
        this.elements = elements;
    }
}
