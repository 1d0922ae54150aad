package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes protocol buffer wire format to a stream: a tag is the field number shifted left by 3,
 * or'ed with the wire type, written as a varint. writer is the field writer built on this stream.
 */
public class CodedOutputStream {
    public final OutputStream out;
    public TypedHolder writer;

    public CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    public final void write(byte value) {
        try {
            this.out.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    /** Negative values are sign-extended to 64 bits, so they take ten bytes. */
    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    public final void writeUInt32NoTag(int value) {
        while ((value & ~0x7F) != 0) {
            write((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((byte) value);
    }

    public final void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            write((byte) (((int) value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((byte) value);
    }

    /** Four bytes, least significant first. */
    public final void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) {
            write((byte) (value >> (8 * i)));
        }
    }

    /** Eight bytes, least significant first. */
    public final void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            write((byte) (value >> (8 * i)));
        }
    }

    /** The length as a varint, then the bytes. */
    public final void writeBytesNoTag(ByteStringLike value) {
        byte[] bytes = value.toByteArray();
        writeUInt32NoTag(bytes.length);
        try {
            this.out.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
