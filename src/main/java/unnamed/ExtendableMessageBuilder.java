package unnamed;

import java.util.Map;
import java.util.TreeMap;

/** Builder of an extendable lite message: also collects the extension fields. */
public abstract class ExtendableMessageBuilder extends AbstractMessageBuilder {
    public Map<Integer, ByteStringLike> extensions = new TreeMap<>();

    /** Adds the other message's extensions; a field present in both keeps both encodings, ours first. */
    public void mergeExtensionFields(ExtendableLiteMessage other) {
        for (Map.Entry<Integer, ByteStringLike> entry : other.extensions.entrySet()) {
            extensions.merge(entry.getKey(), entry.getValue(), ByteStringLike::concat);
        }
    }
}
