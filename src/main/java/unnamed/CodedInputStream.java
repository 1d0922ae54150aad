/*
 * Reads protocol buffer fields from an in-memory byte array by moving one cursor, pos, forward
 * through it, never past end(), the smaller of the array length and currentLimit. A caller's parse
 * loop calls readTag until it returns 0, and the typed readers decode the value after each tag.
 * readMessage narrows the bound with pushLimit around a nested parse and restores it with
 * popLimit. skipField consumes an unwanted field and copies its bytes to a CodedOutput, recursing
 * through groups. Every byte read goes through readRawByte or readRawBytes, so any read that would
 * cross the bound throws InvalidProtocolBufferException.
 */
package unnamed;

import java.util.Arrays;

/**
 * Reads protocol buffer wire format from a byte array. A limit set with pushLimit makes the input
 * look as if it ended there, which is how embedded messages are read.
 */
public final class CodedInputStream {
    /**
     * Wire types are the low three bits of a tag: tag 0x12 (18) is field 2 (18 >>> 3) with wire
     * type 2 (18 & 7), a length-delimited field.
     */
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_START_GROUP = 3;
    private static final int WIRETYPE_END_GROUP = 4;
    private static final int WIRETYPE_FIXED32 = 5;

    private final byte[] buffer;
    private int pos;
    /**
     * Integer.MAX_VALUE is the "no limit" sentinel that getBytesUntilLimit tests for.
     */
    private int currentLimit = Integer.MAX_VALUE;
    /**
     * Holds the last tag for checkLastTagWas, or 0 once readTag has reached the bound.
     */
    private int lastTag;

    public CodedInputStream(byte[] buffer) {
        this.buffer = buffer;
    }

    private int end() {
        return Math.min(currentLimit, buffer.length);
    }

    private static InvalidProtocolBufferException truncated() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    /** The next field's tag, or 0 at the end of input (or of the current limit). */
    public int readTag() throws InvalidProtocolBufferException {
        // lastTag is cleared here so that checkLastTagWas(0) passes after a message that ends
        // normally.
        if (pos >= end()) {
            lastTag = 0;
            return 0;
        }
        int tag = readRawVarint32();
        // Field number 0 is not allowed: a tag byte of 0x05 gives 0x05 >>> 3 == 0 and throws,
        // while 0x08 gives field 1.
        if ((tag >>> 3) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        lastTag = tag;
        return tag;
    }

    /** Fails unless the last tag read was value (0: the end of the input was reached). */
    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (lastTag != value) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public int readInt32() throws InvalidProtocolBufferException {
        return readRawVarint32();
    }

    public long readSInt64() throws InvalidProtocolBufferException {
        long n = readRawVarint64();
        // ZigZag decoding maps even values to non-negatives and odd values to negatives: n = 4
        // gives 2 ^ 0 = 2, and n = 3 gives 1 ^ -1 = -2.
        return (n >>> 1) ^ -(n & 1);
    }

    public float readFloat() throws InvalidProtocolBufferException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public double readDouble() throws InvalidProtocolBufferException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    public String readString() throws InvalidProtocolBufferException {
        // The length prefix comes first; a negative or oversized length makes readRawBytes throw
        // rather than read past the bound.
        return new String(readRawBytes(readRawVarint32()), java.nio.charset.StandardCharsets.UTF_8);
    }

    public ByteStringLike readBytes() throws InvalidProtocolBufferException {
        return new ByteStringLike(readRawBytes(readRawVarint32()));
    }

    /** Reads a length-delimited embedded message with the given parser. */
    public MessageLite3 readMessage(AbstractMessageParser parser, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        // The limit makes the nested parser see the message's bytes as the whole input, so its
        // readTag returns 0 at the message's end. popLimit then restores the outer bound so
        // reading goes on after the message.
        int length = readRawVarint32();
        int oldLimit = pushLimit(length);
        MessageLite3 message = parser.parsePartialFrom(this, registry);
        popLimit(oldLimit);
        return message;
    }

    /**
     * Skips the field with the given tag, copying it (tag included) to output. Returns false when
     * the tag ends a group, so the caller stops.
     */
    public boolean skipField(int tag, CodedOutput output) throws InvalidProtocolBufferException {
        // The low three bits of the tag choose how many bytes belong to the value.
        switch (tag & 7) {
            case WIRETYPE_VARINT:
                // The value is read before the tag is copied, so a truncated varint throws before
                // this field's tag is written.
                long value = readRawVarint64();
                output.writeRawVarint32(tag);
                output.writeRawVarint64(value);
                return true;
            case WIRETYPE_FIXED64:
                output.writeRawVarint32(tag);
                output.writeRawBytes(readRawBytes(8));
                return true;
            case WIRETYPE_LENGTH_DELIMITED:
                int length = readRawVarint32();
                output.writeRawVarint32(tag);
                output.writeRawVarint32(length);
                output.writeRawBytes(readRawBytes(length));
                return true;
            // The group's tag is copied, then inner fields are skipped in turn until readTag
            // returns 0 or skipField meets an end-group tag. The last tag read must close this
            // same field number: start tag 0x0B (field 1, type 3) needs end tag 0x0C.
            case WIRETYPE_START_GROUP:
                output.writeRawVarint32(tag);
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner, output));
                int endTag = ((tag >>> 3) << 3) | WIRETYPE_END_GROUP;
                if (inner != endTag) {
                    throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                }
                output.writeRawVarint32(endTag);
                return true;
            case WIRETYPE_END_GROUP:
                // An end-group tag writes nothing and returns false; the START_GROUP case that
                // called it checks that tag and writes it.
                return false;
            case WIRETYPE_FIXED32:
                output.writeRawVarint32(tag);
                output.writeRawBytes(readRawBytes(4));
                return true;
            default:
                // Wire types 6 and 7 are not defined.
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    /** Limits reading to the next byteLimit bytes; returns the old limit for popLimit. */
    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        // The new limit counts from the current position (pos 10, byteLimit 5 gives 15) and may
        // not reach past the outer limit or the array.
        int newLimit = pos + byteLimit;
        if (newLimit > currentLimit || newLimit > buffer.length) {
            throw truncated();
        }
        int oldLimit = currentLimit;
        currentLimit = newLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        currentLimit = oldLimit;
    }

    /** Bytes left before the current limit, or -1 when no limit is set. */
    public int getBytesUntilLimit() {
        if (currentLimit == Integer.MAX_VALUE) {
            return -1;
        }
        return currentLimit - pos;
    }

    private byte readRawByte() throws InvalidProtocolBufferException {
        if (pos >= end()) {
            throw truncated();
        }
        return buffer[pos++];
    }

    private byte[] readRawBytes(int size) throws InvalidProtocolBufferException {
        // A negative size can come from a length varint cast to int, so it is rejected along with
        // reads that would cross end().
        if (size < 0 || pos + size > end()) {
            throw truncated();
        }
        byte[] bytes = Arrays.copyOfRange(buffer, pos, pos + size);
        pos += size;
        return bytes;
    }

    private int readRawVarint32() throws InvalidProtocolBufferException {
        // Only the low 32 bits are kept, so an int32 written as ten bytes, such as -1, reads back
        // as -1.
        return (int) readRawVarint64();
    }

    private long readRawVarint64() throws InvalidProtocolBufferException {
        long result = 0;
        // Shifts 0, 7, ..., 63 allow at most ten bytes; if the tenth still has its continuation
        // bit set, the varint is malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private int readRawLittleEndian32() throws InvalidProtocolBufferException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            // Little-endian order: bytes 01 00 00 00 give 1.
            result |= (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    private long readRawLittleEndian64() throws InvalidProtocolBufferException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            // The byte is widened to long before the shift, since an int shift uses only its low
            // five bits and shifts of 32 or more would wrap.
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }
}
