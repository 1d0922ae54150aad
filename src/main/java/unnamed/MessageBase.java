package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the nano-style messages: a message writes its fields with writeTo and reports their
 * encoded size. A message keeps the fields it has no declared slot for in unknownFieldData, each
 * as its tag and encoded value, and writes them back unchanged; subclasses add their declared fields.
 */
public abstract class MessageBase {
    public int cachedSize = -1;

    /** Fields without a declared slot: each its tag (field number and wire type) and its encoded value. */
    public final List<UnknownField> unknownFieldData = new ArrayList<>();

    /** One field kept as read: its tag and the bytes of its value as encoded on the wire. */
    public static final class UnknownField {
        public final int tag;
        public final byte[] bytes;

        public UnknownField(int tag, byte[] bytes) {
            this.tag = tag;
            this.bytes = bytes;
        }
    }

    /** Writes the fields to output. */
    public void writeTo(CodedWriter output) throws WriteException {
        for (UnknownField field : unknownFieldData) {
            output.writeVarint32(field.tag);
            output.writeRawBytes(field.bytes);
        }
    }

    /** Encoded size of the fields. */
    protected int computeSerializedSize() {
        int size = 0;
        for (UnknownField field : unknownFieldData) {
            size += varintSize(field.tag) + field.bytes.length;
        }
        return size;
    }

    private static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Computes, caches and returns the encoded size. */
    public int getSerializedSize() {
        cachedSize = computeSerializedSize();
        return cachedSize;
    }

    /** Messages of one class are equal when they hold the same fields. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        List<UnknownField> other = ((MessageBase) o).unknownFieldData;
        if (other.size() != unknownFieldData.size()) {
            return false;
        }
        for (int i = 0; i < other.size(); i++) {
            if (unknownFieldData.get(i).tag != other.get(i).tag
                    || !Arrays.equals(unknownFieldData.get(i).bytes, other.get(i).bytes)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = getClass().getName().hashCode();
        for (UnknownField field : unknownFieldData) {
            hash = (hash * 31 + field.tag) * 31 + Arrays.hashCode(field.bytes);
        }
        return hash;
    }
}
