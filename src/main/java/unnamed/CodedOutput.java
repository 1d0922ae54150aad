/*
 * Encodes protocol buffer fields into an in-memory ByteArrayOutputStream; the wrapped stream
 * receives them only on flush, which then clears the buffer. The static compute*Size methods
 * predict, without writing anything, how many bytes the matching write* call produces.
 * writeMessage relies on getSerializedSize, because the nested message's length prefix must be
 * written before the message writes itself through writeTo. Each field writer puts the tag first,
 * then the value, using the raw varint and little-endian helpers.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protocol buffer wire format: each field is a varint tag (field number shifted left by 3,
 * or'ed with the wire type) followed by its value. Bytes are buffered and reach the stream on flush.
 */
public final class CodedOutput {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_FIXED32 = 5;

    private final OutputStream out;
    private final ByteArrayOutputStream buffer;

    private CodedOutput(OutputStream out, int bufferSize) {
        this.out = out;
        this.buffer = new ByteArrayOutputStream(bufferSize);
    }

    public static CodedOutput newInstance(OutputStream out, int bufferSize) {
        return new CodedOutput(out, bufferSize);
    }

    // ---- sizes ----

    public static int computeRawVarint32Size(int value) {
        // Each test asks whether any bit above the next 7-bit group is set: 300 has bits above 7
        // but none above 14, so it takes 2 bytes. A negative int has bit 31 set and counts as 5.
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        // One byte per 7 significant bits; a negative long always takes 10.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        // The tag is the field number shifted left by 3, so field 16 gives 128, which takes 2
        // bytes.
        return computeRawVarint32Size(fieldNumber << 3);
    }

    /** Negative values are sign-extended to ten bytes. */
    public static int computeInt32SizeNoTag(int value) {
        // This matches writeInt32NoTag, which widens a negative value to a 64-bit varint.
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeSInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(encodeZigZag64(value));
    }

    public static int computeFloatSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeDoubleSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        // Counts UTF-8 bytes, not chars: "é" is one char but two bytes.
        int length = value.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
        return computeTagSize(fieldNumber) + computeRawVarint32Size(length) + length;
    }

    public static int computeBytesSize(int fieldNumber, ByteStringLike value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value.size()) + value.size();
    }

    public static int computeMessageSize(int fieldNumber, MessageLite2 message) {
        // The nested message's size goes into a varint length prefix, so the prefix itself adds to
        // the total.
        int size = message.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    public static long encodeZigZag64(long value) {
        // value >> 63 is all ones for negatives, so -1 maps to 1, 1 to 2 and -2 to 3, keeping
        // small magnitudes short.
        return (value << 1) ^ (value >> 63);
    }

    // ---- fields ----

    public void writeTag(int fieldNumber, int wireType) {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            // Widening the int sign-extends it, so -1 takes ten bytes, which computeInt32SizeNoTag
            // counts as 10.
            writeRawVarint64(value);
        }
    }

    public void writeSInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint64(encodeZigZag64(value));
    }

    public void writeFloat(int fieldNumber, float value) {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        writeRawLittleEndian32(Float.floatToRawIntBits(value));
    }

    public void writeDouble(int fieldNumber, double value) {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        writeRawLittleEndian64(Double.doubleToRawLongBits(value));
    }

    public void writeString(int fieldNumber, String value) {
        // The string is encoded once so the length prefix and the bytes written agree.
        byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeBytes(int fieldNumber, ByteStringLike value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.size());
        writeRawBytes(value);
    }

    public void writeMessage(int fieldNumber, MessageLite2 message) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // This prefix must equal what writeTo then writes, or a reader's pushLimit will end the
        // nested message at the wrong byte.
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    // ---- raw ----

    public void writeRawBytes(ByteStringLike bytes) {
        writeRawBytes(bytes.toByteArray());
    }

    public void writeRawBytes(byte[] bytes) {
        buffer.write(bytes, 0, bytes.length);
    }

    public void writeRawVarint32(int value) {
        // Seven bits are written per byte, with 0x80 marking that more bytes follow: 300 gives
        // 0xAC then 0x02. The unsigned shift lets a negative value end after five bytes.
        while ((value & ~0x7F) != 0) {
            buffer.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer.write(value);
    }

    public void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            buffer.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer.write((int) value);
    }

    public void writeRawLittleEndian32(int value) {
        for (int i = 0; i < 4; i++) {
            // Least significant byte first: 0x01020304 is written as 04 03 02 01.
            buffer.write((value >> (8 * i)) & 0xFF);
        }
    }

    public void writeRawLittleEndian64(long value) {
        for (int i = 0; i < 8; i++) {
            buffer.write((int) (value >> (8 * i)) & 0xFF);
        }
    }

    /** Passes the buffered bytes on to the stream. */
    public void flush() throws IOException {
        // The buffer is cleared only after its bytes are passed on, so the next flush does not
        // repeat them.
        buffer.writeTo(out);
        buffer.reset();
        out.flush();
    }
}
