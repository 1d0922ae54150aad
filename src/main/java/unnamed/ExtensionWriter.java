package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Writes a message's extensions in field-number order, interleaved with its declared fields. */
public final class ExtensionWriter {
    private final Iterator<Map.Entry<Integer, ByteStringLike>> iterator;
    private Map.Entry<Integer, ByteStringLike> next;

    public ExtensionWriter(Iterator<Map.Entry<Integer, ByteStringLike>> iterator) {
        this.iterator = iterator;
        this.next = iterator.hasNext() ? iterator.next() : null;
    }

    /** Writes the extensions numbered below end that are not written yet. */
    public void writeUntil(int end, CodedOutput output) {
        while (next != null && next.getKey() < end) {
            output.writeRawBytes(next.getValue());
            next = iterator.hasNext() ? iterator.next() : null;
        }
    }
}
