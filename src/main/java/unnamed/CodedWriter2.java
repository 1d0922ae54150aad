package unnamed;

import java.io.OutputStream;

/**
 * Protocol buffer stream writer whose field writer is a CacheStore (output); it writes whole
 * fields (tag and value) on top of the raw encodings of CodedOutputStream.
 */
public class CodedWriter2 extends CodedOutputStream {
    public CacheStore output;

    public CodedWriter2(OutputStream out) {
        super(out);
    }

    public final void writeRawByte(byte value) {
        write(value);
    }

    /** Varint field (wire type 0) holding the value as unsigned 32 bits. */
    public final void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    /** Varint field (wire type 0) holding the value as unsigned 64 bits. */
    public final void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    /** Fixed 32-bit field (wire type 5). */
    public final void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    /** Fixed 64-bit field (wire type 1). */
    public final void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    /** Length-delimited field (wire type 2). */
    public final void writeBytes(int fieldNumber, ByteStringLike value) {
        writeTag(fieldNumber, 2);
        writeBytesNoTag(value);
    }
}
