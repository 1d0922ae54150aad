package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    public static final UnknownFieldSet DEFAULT_INSTANCE;
    public int count;
    /**
     * -1 means the serialized size has not been computed yet; any other value is a cached byte
     * count.
     */
    public int memoizedSize;
    public boolean mutable;
    public int[] tags;
    public Object[] values;

    static {
        // Shared empty instance: immutable, so addField on it throws
        // UnsupportedOperationException.
        DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // Field number is the tag shifted right by 3, and the wire type is its low 3 bits.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 == 0) {
                i2 += ByteSink.computeUInt64Size(i5, (Long) this.values[i3]);
            } else if (i6 != 1) {
                if (i6 != 2) {
                    if (i6 == 3) {
                        // A group counts the nested set's size plus its tag twice, once for the
                        // start tag and once for the end tag.
                        i2 = ((UnknownFieldSet) this.values[i3]).getSerializedSize() + (ByteSink.computeTagSize(i5) * 2) + i2;
                    } else if (i6 == 5) {
                        ((Integer) this.values[i3]).getClass();
                        i2 = ByteSink.computeFixed32Size(i5) + i2;
                    } else {
                        // Wire type 4 and types above 5 are not valid stored values and fail here.
                        throw new IllegalStateException(InvalidProtocolBufferException2.invalidWireType());
                    }
                } else {
                    i2 += ByteSink.computeBytesSize(i5, (ByteStringLike) this.values[i3]);
                }
            } else {
                ((Long) this.values[i3]).getClass();
                i2 += ByteSink.computeFixed64Size(i5);
            }
        }
        // The total is cached, so later calls return it without walking the fields again.
        this.memoizedSize = i2;
        return i2;
    }

    public final void addField(int i, Object obj) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        int i2 = this.count;
        int[] currentTags = this.tags;
        if (i2 == currentTags.length) {
            // Grows by 8 while small and by half after that. For example, a full newInstance set
            // at 8 grows to 12, and a full set of 2 grows to 10.
            int i3 = i2 + (i2 < 4 ? 8 : i2 >> 1);
            this.tags = Arrays.copyOf(currentTags, i3);
            this.values = Arrays.copyOf(this.values, i3);
        }
        int[] grownTags = this.tags;
        int i4 = this.count;
        grownTags[i4] = i;
        this.values[i4] = obj;
        this.count = i4 + 1;
    }

    public final void writeTo(CodedOutputWriter outputBuffer) throws IOException {
        // An empty set writes nothing.
        if (this.count == 0) {
            return;
        }
        outputBuffer.getClass();
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i];
            Object obj = this.values[i];
            int i3 = i2 >>> 3;
            int i4 = i2 & 7;
            if (i4 == 0) {
                outputBuffer.writeUInt64(i3, ((Long) obj).longValue());
            } else if (i4 != 1) {
                if (i4 != 2) {
                    // A group is written as a start tag (type 3), the nested fields, then an end
                    // tag (type 4) with the same field number.
                    if (i4 != 3) {
                        if (i4 == 5) {
                            outputBuffer.writeFixed32(i3, ((Integer) obj).intValue());
                        } else {
                            throw new RuntimeException(InvalidProtocolBufferException2.invalidWireType());
                        }
                    } else {
                        ((ByteSink) outputBuffer.sink).writeTag(i3, 3);
                        ((UnknownFieldSet) obj).writeTo(outputBuffer);
                        ((ByteSink) outputBuffer.sink).writeTag(i3, 4);
                    }
                } else {
                    outputBuffer.writeBytes(i3, (ByteStringLike) obj);
                }
            } else {
                outputBuffer.writeFixed64(i3, ((Long) obj).longValue());
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSet)) {
            UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
            int i = this.count;
            if (i == unknownFieldSet.count) {
                int[] ownTags = this.tags;
                int[] otherTags = unknownFieldSet.tags;
                int i2 = 0;
                while (true) {
                    // Only the first count entries are compared, so spare array capacity never
                    // affects equality. Tags are checked before values.
                    if (i2 < i) {
                        if (ownTags[i2] != otherTags[i2]) {
                            break;
                        }
                        i2++;
                    } else {
                        Object[] ownValues = this.values;
                        Object[] otherValues = unknownFieldSet.values;
                        int i3 = this.count;
                        for (int i4 = 0; i4 < i3; i4++) {
                            if (!ownValues[i4].equals(otherValues[i4])) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Tags and values are hashed separately, each seeded with 17. Count 1, tag 8 and a value
        // hash of 5 give (528·31 + 535)·31 + 532 = 524525.
        int i = (527 + this.count) * 31;
        int[] currentTags = this.tags;
        int i2 = 17;
        int i3 = 17;
        for (int i4 = 0; i4 < this.count; i4++) {
            i3 = (i3 * 31) + currentTags[i4];
        }
        int i5 = (i + i3) * 31;
        Object[] currentValues = this.values;
        int i6 = this.count;
        for (int i7 = 0; i7 < i6; i7++) {
            i2 = (i2 * 31) + currentValues[i7].hashCode();
        }
        return i5 + i2;
    }
}
