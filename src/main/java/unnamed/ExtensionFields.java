package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/** The extension field values of an ExtendableMessage, by field number. */
public final class ExtensionFields implements Cloneable {
    /** The shared empty, immutable set. */
    public static final ExtensionFields EMPTY_SET = new ExtensionFields();

    static {
        EMPTY_SET.makeImmutable();
    }

    public Map<Integer, Object> fields = new TreeMap<>();
    public boolean isImmutable;

    /** Stops further changes; done when a message is built. */
    public void makeImmutable() {
        if (!isImmutable) {
            fields = Collections.unmodifiableMap(fields);
            isImmutable = true;
        }
    }

    /** A mutable copy holding the same values. */
    @Override
    public ExtensionFields clone() {
        ExtensionFields copy = new ExtensionFields();
        copy.fields.putAll(fields);
        return copy;
    }
}
