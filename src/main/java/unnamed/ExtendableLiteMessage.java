package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lite message that can carry extension fields. Extension fields named in the registry are kept
 * by field number as their encoded bytes (tags included) and written back in number order.
 */
public abstract class ExtendableLiteMessage extends MessageLite3 {
    public Map<Integer, ByteStringLike> extensions;

    protected ExtendableLiteMessage() {
        this.extensions = new TreeMap<>();
    }

    protected ExtendableLiteMessage(ExtendableMessageBuilder builder) {
        this.extensions = new TreeMap<>(builder.extensions);
    }

    public abstract MessageLite2 getDefaultInstanceForType();

    /** Every kept extension holds its encoded field; the values are not decoded, so nothing more is checked. */
    public boolean extensionsAreInitialized() {
        return extensions.values().stream().allMatch(value -> value.size() > 0);
    }

    public int extensionsSerializedSize() {
        int size = 0;
        for (ByteStringLike value : extensions.values()) {
            size += value.size();
        }
        return size;
    }

    public ExtensionWriter newExtensionWriter() {
        return new ExtensionWriter(extensions.entrySet().iterator());
    }

    /**
     * Reads a field the message does not declare: an extension known to the registry is kept with
     * the extensions, anything else is copied to unknownFields. Returns false at an end-group tag.
     */
    public boolean parseUnknownField(CodedInputStream input, CodedOutput unknownFields, ExtensionRegistry registry, int tag) throws IOException {
        int fieldNumber = tag >>> 3;
        if (registry == null || !registry.contains(getDefaultInstanceForType(), fieldNumber)) {
            return input.skipField(tag, unknownFields);
        }
        ByteBuffer2 raw = new ByteBuffer2();
        CodedOutput output = CodedOutput.newInstance(raw, 16);
        boolean more = input.skipField(tag, output);
        output.flush();
        extensions.merge(fieldNumber, raw.toByteString(), ByteStringLike::concat);
        return more;
    }

    public void makeExtensionsImmutable() {
        extensions = Collections.unmodifiableMap(extensions);
    }
}
