/*
 * Encodes protocol buffer fields into a caller's byte array wrapped as a ByteBuffer, advancing its
 * position; the array's length caps the output. Before each byte or array is put, the raw writers
 * check the room left and throw WriteException with the current position and limit. writeMessage
 * writes the length from getSerializedSize and then lets the message write itself back through
 * this writer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** Writes protocol buffer wire format into a fixed-size buffer (nano-style messages). */
public final class CodedWriter {
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;

    public final ByteBuffer buffer;

    public CodedWriter(byte[] array) {
        this.buffer = ByteBuffer.wrap(array);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    private void writeRawByte(int value) throws WriteException {
        if (!buffer.hasRemaining()) {
            throw new WriteException(buffer.position(), buffer.limit());
        }
        buffer.put((byte) value);
    }

    public void writeRawBytes(byte[] value) throws WriteException {
        // The whole array is checked first, so it is written in full or not at all.
        if (buffer.remaining() < value.length) {
            throw new WriteException(buffer.position(), buffer.limit());
        }
        buffer.put(value);
    }

    public void writeTag(int fieldNumber, int wireType) throws WriteException {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    public void writeVarint32(int value) throws WriteException {
        // A value needs one byte per 7 bits, so each byte is checked in turn; a varint that runs
        // out of room throws part way, leaving its first bytes in the buffer.
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeVarint(long value) throws WriteException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeBytes(int fieldNumber, byte[] value) throws WriteException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeVarint32(value.length);
        writeRawBytes(value);
    }

    public void writeString(int fieldNumber, String value) throws WriteException {
        writeBytes(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeMessage(int fieldNumber, MessageBase message) throws WriteException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeVarint32(message.getSerializedSize());
        // The message must write exactly getSerializedSize bytes to match the prefix.
        message.writeTo(this);
    }
}
