/*
 * Store of unparsed wire fields that append-only writers fill through addField. getSerializedSize
 * sums each field's encoded size and caches the total in memoizedSize. writeTo emits the fields in
 * insertion order with the same per-type rules. equals and hashCode look only at the first count
 * slots.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Parallel arrays of raw wire tags and values; only the first count slots are live. The low three
 * tag bits fix the value type: Long for 0 and 1, ByteStringLike for 2, a nested UnknownFieldSet2 for
 * 3, Integer for 5.
 */
public final class UnknownFieldSet2 {
    /**
     * Shared instance with no fields; it is not mutable, so addField throws on it.
     */
    public static final UnknownFieldSet2 EMPTY = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    public int count;
    /**
     * -1 means the size has not been computed yet; any other value is returned as is.
     */
    public int memoizedSize = -1;

    public UnknownFieldSet2(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = objects;
        this.mutable = isMutable;
    }

    public boolean mutable;
    public int[] tags;
    public Object[] values;

    public static UnknownFieldSet2 newMutableInstance() {
        // Starts with room for 8 fields in each array.
        return new UnknownFieldSet2(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }

        int serializedSize2 = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            // Example: tag 26 splits into field 3 (26 >>> 3) and wire type 2 (26 & 7).
            int field_number = tag >>> 3;
            int wireFormat = tag & 7;
            if (wireFormat == 0) {
                long value = ((Long)values[i]).longValue();
                serializedSize2 += ByteSink.computeUInt32SizeNoTag(field_number << 3) + ByteSink.computeUInt64SizeNoTag(value);
                continue;
            }

            if (wireFormat == 1) {
                ((Long)values[i]).getClass();
                serializedSize2 = DescriptorBuilder2.addFixedSize(field_number << 3, 8, serializedSize2);
                continue;
            }

            if (wireFormat == 2) {
                ByteStringLike bytes = (ByteStringLike)values[i];
                int size = bytes.size();
                int tagSize = ByteSink.computeUInt32SizeNoTag(field_number << 3);
                // The payload size goes in twice, presumably once for the length prefix and once
                // for the bytes; the tag size is added as well.
                serializedSize2 = DescriptorBuilder2.addLengthDelimitedSize(size, size, tagSize, serializedSize2);
                continue;
            }

            if (wireFormat == 3) {
                // a group is framed by a start tag and an end tag
                int tagSize = ByteSink.computeTagSize(field_number);
                // The nested set's size is computed recursively and may be served from its own
                // cache.
                serializedSize2 += tagSize + tagSize + ((UnknownFieldSet2)values[i]).getSerializedSize();
                continue;
            }

            if (wireFormat == 5) {
                ((Integer)values[i]).getClass();
                serializedSize2 = DescriptorBuilder2.addFixedSize(field_number << 3, 4, serializedSize2);
                continue;
            }

            // Wire types 4, 6 and 7 have no stored form, so such a tag fails at the point where
            // its size is computed.
            int code = InvalidProtocolBufferException2.NONE;
            throw new IllegalStateException(new InvalidWireTypeException("Protocol message tag had invalid wire type."));
        }

        memoizedSize = serializedSize2;
        return serializedSize2;
    }

    public final void addField(int i, Object obj) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }

        int len = count;
        int[] tags = this.tags;

        if (len == tags.length) {
            int increment;
            // Growth adds 8 slots below 4 entries, otherwise half the current length: a full set
            // of 0 grows to 8, then 8 grows to 12, then 12 grows to 18.
            if (len < 4) {
                increment = 8;
            }
            else {
                increment = len >> 1;
            }
            int capacity = len + increment;
            // Both arrays are resized to the same capacity, which keeps each tag paired with its
            // value.
            this.tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }

        int[] updatedTags = this.tags;
        int index = count;
        updatedTags[index] = i;
        values[index] = obj;
        count = index + 1;
    }

    public final void writeTo(CodedOutputWriter writer) throws IOException {
        // An empty set writes nothing.
        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object object = values[i];
            int field_number = tag >>> 3;
            int wireFormat = tag & 7;
            if (wireFormat != 0) {
                if (wireFormat != 1) {
                    if (wireFormat != 2) {
                        if (wireFormat != 3) {
                            if (wireFormat != 5) {
                                int code = InvalidProtocolBufferException2.NONE;
                                throw new RuntimeException(new InvalidWireTypeException("Protocol message tag had invalid wire type."));
                            }
                            writer.writeFixed32(field_number, ((Integer)object).intValue());
                        }
                        else {
                            ByteSink codedWriter = writer.sink;
                            // The group's contents are written between a start tag of wire type 3
                            // and an end tag of wire type 4.
                            codedWriter.writeTag(field_number, 3);
                            ((UnknownFieldSet2)object).writeTo(writer);
                            writer.sink.writeTag(field_number, 4);
                        }
                    }
                    else {
                        writer.writeBytes(field_number, (ByteStringLike)object);
                    }
                }
                else {
                    writer.writeFixed64(field_number, ((Long)object).longValue());
                }
            }
            else {
                writer.writeUInt64(field_number, ((Long)object).longValue());
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof UnknownFieldSet2)) {
            return false;
        }

        UnknownFieldSet2 unknownFieldSet2 = (UnknownFieldSet2)obj;
        int i = count;
        // The spare capacity beyond count and the mutable flag do not affect equality.
        if (i == unknownFieldSet2.count) {
            int[] tags = this.tags;
            int[] tags2 = unknownFieldSet2.tags;

            for (int j = 0; j < i; j++) {
                if (tags[j] != tags2[j]) {
                    return false;
                }
            }

            Object[] objs = values;
            Object[] values2 = unknownFieldSet2.values;
            int len = count;

            for (int k = 0; k < len; k++) {
                // Values are compared with their own equals, so nested sets are compared
                // recursively.
                if (!objs[k].equals(values2[k])) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Result = ((count + 527) * 31 + tagHash) * 31 + valueHash, with each hash starting at 17.
        // An empty set gives (527 * 31 + 17) * 31 + 17 = 506991.
        int res = (count + 527) * 31;

        int[] tags = this.tags;
        int k = 17;
        int i = 17;
        int j = 0;
        for (j = 0; j < count; j++) {
            i = i * 31 + tags[j];
        }

        int r3 = (res + i) * 31;
        Object[] values = this.values;

        for (int k2 = 0; k2 < count; k2++) {
            k = k * 31 + values[k2].hashCode();
        }

        return r3 + k;
    }
}
